package app.callbacks;

import android.content.DialogInterface;

/**
 * A dialog button listener by kind; the kinds are DialogDismissListener's (close the dialog, or
 * leave the app for 9 and 11), which does the work.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A new DialogDismissListener is made per click, and this class only hands the type to it.
        new DialogDismissListener(type).onClick(dialogInterface, which);
    }
}
