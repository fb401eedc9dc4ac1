// Stand-in for AndroidX Fragment (plain and R8 names): a framework android.app.Fragment whose
// obfuscated callbacks (T, P, e0, f0, a0, X) are run from the framework's lifecycle calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The arguments (getArguments()). */
    public Bundle j;
    /** Set by overrides where the library's super call would run. */
    public boolean H;
    /** The root view (getView()). */
    public View J;

    /** onCreateView. */
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return T(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J = view;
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

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        j = args;
    }

    /** setArguments. */
    public void o0(Bundle args) {
        setArguments(args);
    }

    /** getActivity. */
    public c.m.a.e_2 p() {
        return (c.m.a.e_2) getActivity();
    }

    /** getContext. */
    public Context v() {
        return getContext();
    }

    /** getResources. */
    public Resources F() {
        return getResources();
    }

    /** getChildFragmentManager. */
    public c.m.a.j_2 u() {
        return new c.m.a.k_2(getChildFragmentManager());
    }

    /** startActivity. */
    public void v0(Intent intent) {
        startActivity(intent);
    }

    /** requestPermissions. */
    public void j0(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }
}
