package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Fragment base under its short name. Subclasses override the short lifecycle names
 * (A onCreate, B onCreateView, C onDestroy, D onDestroyView, E onDetach, H onPause, J onResume,
 * N onViewCreated, z onAttach) and set k0 ("super was called") in them instead of calling super.
 */
public class x_2 extends Fragment {
    /**
     * Set true by each short hook; nothing in this class resets it.
     */
    public boolean k0;

    public void A(Bundle bundle) {
        // A subclass that overrides a hook without calling it leaves k0 unchanged.
        k0 = true;
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return null;
    }

    public void C() {
        k0 = true;
    }

    public void D() {
        k0 = true;
    }

    public void E() {
        k0 = true;
    }

    public void H() {
        k0 = true;
    }

    public void J() {
        k0 = true;
    }

    /**
     * Unlike the other hooks, this one does not set k0.
     */
    public void N(View view) {
    }

    public void z(Context context) {
        k0 = true;
    }

    /** The host activity, or null when not attached. */
    public final a0_2 k() {
        // A host that is not an a0_2 throws ClassCastException here and in Q().
        return (a0_2) getActivity();
    }

    /** The context, or null when not attached. */
    public final Context m() {
        return getContext();
    }

    /** The host activity; throws when not attached. */
    public final a0_2 Q() {
        return (a0_2) requireActivity();
    }

    /** Starts an activity from this fragment. */
    public void W(Intent intent) {
        startActivity(intent);
    }

    /** The context; throws when not attached. */
    public final Context R() {
        return requireContext();
    }

    @Override
    public void onAttach(Context context) {
        // In every lifecycle callback, super runs first and the short hook after it, on the way
        // down as well.
        super.onAttach(context);
        z(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Super is not called. A subclass without B gets no view.
        return B(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        C();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        E();
    }
}
