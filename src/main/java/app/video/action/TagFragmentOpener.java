package app.video.action;

import android.os.Bundle;

import app.tagged.videos.TaggedVideosFragment;

import c.m.a.k_2;

import com.volokh.danylo.hashtaghelper.HashTagHelper;
import com.zaltavex.tokindia.R;

/**
 * Opens the tagged-videos screen for a tapped tag. It runs a0() on the home fragment first.
 */
public class TagFragmentOpener implements HashTagHelper.OnHashTagClickListener {


    public final HomeFragment fragment;

    public TagFragmentOpener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onHashTagClicked(String tag) {
        this.fragment.a0();
        HomeFragment homeFragment = this.fragment;
        TaggedVideosFragment taggedVideosFragment = new TaggedVideosFragment();
        k_2 fragmentManager = (k_2) homeFragment.p().C();
        c.m.a.a transaction = e.a.b.a.a.F(fragmentManager, fragmentManager);
        Bundle bundle = e.a.b.a.a.C(transaction, R.anim.in_from_bottom, R.anim.out_to_top, R.anim.in_from_top,
                R.anim.out_from_bottom);
        // The tag reaches the new fragment as an argument under the key "tag".
        bundle.putString("tag", tag);
        taggedVideosFragment.o0(bundle);
        transaction.c(null);
        transaction.g(R.id.MainMenuFragment, taggedVideosFragment);
        transaction.d();
    }
}
