// Stand-in for AndroidX Fragment: a framework android.app.Fragment. The app overrides
// onCreateView and uses getActivity(), getContext(), getResources(), getArguments(), getView() and
// startActivity() of the framework directly. The obfuscated callbacks (P, e0, f0, a0, X) are run
// from the framework's lifecycle calls.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** Set by overrides where the library's super call would run (mCalled). */
    public boolean H;

    /** onActivityCreated. */
    public void P(Bundle savedInstanceState) {
    }

    /** onStart. */
    public void e0() {
    }

    /** onDestroyView. */
    public void f0() {
    }

    /** onPause. */
    public void a0() {
    }

    /** onDetach. */
    public void X() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        P(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        e0();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        f0();
    }

    @Override
    public void onPause() {
        super.onPause();
        a0();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        X();
    }

    /** setArguments. */
    public void o0(Bundle args) {
        setArguments(args);
    }

    /** requestPermissions. */
    public void j0(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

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
