// Stand-in for AndroidX Fragment: a framework android.app.Fragment. The app overrides its
// lifecycle callbacks and uses getActivity(), getContext(), getResources(), getArguments(), getView()
// and startActivity() of the framework directly.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    /** The hosting activity as the support FragmentActivity; throws when not attached. */
    public final FragmentActivity requireActivity() {
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /**
     * getChildFragmentManager, as the support FragmentManager (the framework's final
     * getChildFragmentManager() answers the framework type).
     */
    public FragmentManager u() {
        return new FragmentManager(getChildFragmentManager());
    }
}
