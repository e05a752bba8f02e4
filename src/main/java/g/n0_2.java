package g;

import android.content.Context;

/**
 * The app's dialog base under its short name: an AppCompat alert dialog (the loader and message
 * dialogs are kept in fields of this type and dismissed through it).
 */
public class n0_2 extends androidx.appcompat.app.AlertDialog {

    /**
     * themeResId 0 takes the alert dialog theme from the context, as in PinDialog.
     */
    public n0_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
