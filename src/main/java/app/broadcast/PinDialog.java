package app.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

// An alert dialog built by DialogBuilder (appcompat's AlertDialog shows it).
public class PinDialog extends AlertDialog {
    public final DialogController controller;

    public PinDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new DialogController(this);
    }

    // A full resource id is used as it is; otherwise the theme's alertDialogTheme.
    public static int resolveTheme(Context context, int resId) {
        // The top byte of a resource id is its package, so 0x7f0f0001 is used as it is and 0 falls
        // back to the theme's alertDialogTheme.
        if (((resId >>> 24) & 0xFF) >= 1) {
            return resId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the controller's setup comes before the dialog's own
        // creation.
        controller.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
