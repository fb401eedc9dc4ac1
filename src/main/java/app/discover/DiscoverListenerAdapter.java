/*
 * Implements CategoryAdapter's section-select callback and keeps the DiscoverFragment that
 * onCreateView hands it for the title strip.
 */
package app.discover;

import app.videos.ui.CategoryAdapter;

public final class DiscoverListenerAdapter implements CategoryAdapter.SectionSelectListener
{
    public final DiscoverFragment fragment;

    public DiscoverListenerAdapter(DiscoverFragment discoverfragment)
    {
        fragment = discoverfragment;
    }
}
