package g;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The Material alert dialog builder under its short name: a sets the message, d the positive
 * button, b the negative button, c the dismiss listener, and e builds and shows the dialog.
 */
public class h_2 extends MaterialAlertDialogBuilder {
    public h_2(Context context, int overrideThemeResId) {
        super(context, overrideThemeResId);
    }

    /**
     * Overridden only to return h_2, so the short calls a to e can follow setTitle in one chain.
     */
    @Override
    public h_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    public h_2 a(CharSequence message) {
        setMessage(message);
        return this;
    }

    public h_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public h_2 c(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public h_2 d(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /**
     * Builds a new dialog and shows it on each call, so calling e twice shows two dialogs.
     */
    public AlertDialog e() {
        return show();
    }
}
