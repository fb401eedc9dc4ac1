/*
 * Checks two helpers without the test server: how AppUtils.formatCount shortens counts, and that a
 * VideoItem survives a Parcel round trip as a Serializable Intent extra.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppUtils;
import app.video.action.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class FormatAndItemTest {
    @Test
    public void formatCountShortensLargeCounts() {
        // Values below 1000 stay as they are; 1500 becomes 1.5K, 2000000 becomes 2M with no ".0",
        // and non-numeric text is returned unchanged.
        assertEquals("999", AppUtils.formatCount("999"));
        assertEquals("1.5K", AppUtils.formatCount("1500"));
        assertEquals("2M", AppUtils.formatCount("2000000"));
        assertEquals("n/a", AppUtils.formatCount("n/a"));
    }

    @Test
    public void videoItemTravelsThroughAnIntent() {
        VideoItem item = new VideoItem();
        item.id = "v1";
        item.thumb = "t.png";
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a parcel and reading it back forces serialization, so the result
        // is a new object with the same fields.
        new Intent().putExtra("item", item).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VideoItem back = (VideoItem) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("item");
        assertNotSame(item, back);
        assertEquals("v1", back.id);
        assertEquals("t.png", back.thumb);
    }
}
