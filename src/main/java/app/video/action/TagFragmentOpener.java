/*
 * Replaces the main menu container with a TaggedVideosFragment whose "tag" argument is the tapped
 * tag. The transaction is added to the back stack, so going back restores the home fragment.
 */
package app.video.action;

import android.os.Bundle;

import app.tagged.videos.TaggedVideosFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.volokh.danylo.hashtaghelper.HashTagHelper;
import com.zaltavex.tokindia.R;

/**
 * Opens the tagged-videos screen for a tapped tag. It runs onPause() on the home fragment first.
 */
public class TagFragmentOpener implements HashTagHelper.OnHashTagClickListener {


    public final HomeFragment fragment;

    public TagFragmentOpener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onHashTagClicked(String tag) {
        // This is a direct call to the fragment's onPause, not a lifecycle event from the
        // framework.
        this.fragment.onPause();
        HomeFragment homeFragment = this.fragment;
        TaggedVideosFragment taggedVideosFragment = new TaggedVideosFragment();
        FragmentManager fragmentManager = homeFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are for enter, exit, pop-enter and pop-exit, so going back plays the
        // reverse slide.
        transaction.setCustomAnimations(R.anim.in_from_bottom, R.anim.out_to_top, R.anim.in_from_top,
                R.anim.out_from_bottom);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        taggedVideosFragment.setArguments(bundle);
        // A null name means the entry can only be popped in order, such as by the back button.
        transaction.addToBackStack(null);
        transaction.replace(R.id.MainMenuFragment, taggedVideosFragment);
        transaction.commit();
    }
}
