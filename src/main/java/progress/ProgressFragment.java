package progress;

import androidx.fragment.app.DialogFragment;

/** A progress dialog fragment; close dismisses it, also after the state was saved. */
public class ProgressFragment extends DialogFragment {
    public void close() {
        // Allows state loss, so closing after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }
}
