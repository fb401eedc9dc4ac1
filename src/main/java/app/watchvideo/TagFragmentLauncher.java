/*
 * Opens the tagged-videos screen when a hashtag in the watch screen is tapped. It builds a
 * TaggedVideosFragment, passes the clicked tag under the "tag" argument key, and swaps it into the
 * WatchVideo_F container with vertical slide animations.
 */
package app.watchvideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.volokh.danylo.hashtaghelper.HashTagHelper;
import com.zaltavex.tokindia.R;
import com.zaltavex.tokindia.WatchVideos.WatchVideos_F;

import app.tagged.videos.TaggedVideosFragment;

public class TagFragmentLauncher implements HashTagHelper.OnHashTagClickListener {
    public final WatchVideos_F fragment;

    @Override
    public void onHashTagClicked(String tag) {
        Fragment taggedVideosFragment = new TaggedVideosFragment();
        FragmentTransaction transaction = fragment.getSupportFragmentManager().beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going back
        // reverses the slide.
        transaction.setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_top, R.anim.in_from_top,
                R.anim.out_from_bottom);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        taggedVideosFragment.setArguments(bundle);
        // Adding the transaction to the back stack lets Back restore the watch screen instead of
        // closing it.
        transaction.addToBackStack(null);
        transaction.replace(R.id.WatchVideo_F, taggedVideosFragment);
        transaction.commit();
    }

    public TagFragmentLauncher(WatchVideos_F fragment) {
        this.fragment = fragment;
    }
}
