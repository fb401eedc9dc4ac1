/*
 * The same sound list as DiscoverFragment, fetched from the favourites URL instead.
 */
package app.base.common.sounds.favorites;

import app.base.common.sounds.DiscoverFragment;
import app.data.Prefs;

/**
 * Sound page of SoundList_Main_A listing the user's favourite sounds.
 */
public class FavoritesFragment extends DiscoverFragment {
    @Override
    public String url() {
        return Prefs.myFavSoundUrl;
    }
}
