package ma;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's bottom sheets (a material bottom sheet dialog fragment); d0(manager, tag)
 * shows it, e0_3 is the tag a caller may show it under.
 */
public class BaseSheetFragment extends BottomSheetDialogFragment {
    public String e0_3;

    public BaseSheetFragment() {
    }

    /**
     * show commits the transaction itself, so it throws if the manager has already saved its
     * state.
     */
    public final void d0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** The host activity, or null when not attached. */
    public final FragmentActivity k() {
        // Null before attach and after detach, so callers must check the result.
        return getActivity();
    }

    /** The context, or null when not attached. */
    public final Context m() {
        // Also null outside the attached period.
        return getContext();
    }
}
