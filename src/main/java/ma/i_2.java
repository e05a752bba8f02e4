package ma;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The Material bottom sheet dialog fragment with the hooks the app's sheets override under their
 * short names: Z the theme, B the view creation, N the created view, z the attach (after which L
 * holds the arguments); d0 shows the sheet under a tag (e0_3 by default).
 */
public class i_2 extends BottomSheetDialogFragment {
    /** The sheet's arguments, read when it is attached. */
    public Bundle L;
    /** The tag the sheet is shown under. */
    public String e0_3 = getClass().getName();

    /** The context, or null when not attached (Fragment.getContext under its short name). */
    public final Context m() {
        return getContext();
    }

    public int Z() {
        // Calls super.getTheme, not getTheme. The override leads back to Z, so calling it would
        // recurse forever.
        return super.getTheme();
    }

    @Override
    public int getTheme() {
        return Z();
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view here; calling onCreateView instead would loop back
        // through B.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    public void N(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // N runs only after the base class has handled the new view.
        N(view);
    }

    public void z(Context context) {
        // super.onAttach runs first, so the arguments are read on an attached fragment. An
        // override of z must call super, or L stays unset.
        super.onAttach(context);
        L = getArguments();
    }

    @Override
    public void onAttach(Context context) {
        z(context);
    }

    public void d0(FragmentManager manager, String tag) {
        // The show happens at once; the manager must not have saved its state, or this throws.
        show(manager, tag);
    }
}
