package g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's custom-view alert dialog (the OTP/PIN entry dialogs of the subscribe flow), an
 * AppCompat alert dialog in the theme it is built with.
 */
public class PinDialog extends AlertDialog {
    /**
     * themeResId picks the dialog theme; 0 takes the alert dialog theme from the context.
     */
    public PinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
