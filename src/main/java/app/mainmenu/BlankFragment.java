/*
 * Placeholder page for pager position 2, behind the record tab, showing a single string.
 */
package app.mainmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltavex.tokindia.R;

import app.mainmenu.base.BaseFragment;

public class BlankFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The view is built in code and no layout is inflated, so there is nothing to find by id.
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.hello_blank_fragment);
        return textView;
    }
}
