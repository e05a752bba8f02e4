package ma;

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

    public final void d0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
