/*
 * Checks the filter strip of the video preview screen once the activity is set up. The list must
 * hold one row per FilterItem value, in declaration order, each labelled with the value's name.
 * Each row's thumbnail must be built from a drawable other than R.drawable.normal. Only the
 * selected row, position 0 at start, gets a discovery_color background, and clicking a row writes
 * its position to the static Preview_Video_A.currentIndex.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.Video_Recording.Preview_Video_A;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterListTest {
    @Test
    public void listsEveryFilterWithItsThumbnailTheChosenOneHighlighted() {
        Preview_Video_A preview = Robolectric.buildActivity(Preview_Video_A.class).setup().get();
        assertEquals(34, preview.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 34; i++) {
            FilterAdapter.FilterViewHolder row = (FilterAdapter.FilterViewHolder) preview.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals(FilterItem.values()[i].name(), row.nameText.getText().toString());
            assertNotEquals(R.drawable.normal, shadowOf(row.thumbnail.getDrawable()).getCreatedFromResId());
            if (i == 0) {
                assertEquals(preview.getColor(R.color.discovery_color), ((ColorDrawable) row.thumbnail.getBackground()).getColor());
            } else {
                assertNull(row.thumbnail.getBackground());
            }
        }
        // Row 5 is clicked only after the loop, so the highlight checks above still see the
        // starting choice of position 0.
        preview.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, Preview_Video_A.currentIndex);
    }
}
