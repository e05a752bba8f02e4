/*
 * Turns a numeric type code, fixed at construction, into the action a dialog button takes when
 * clicked, so one class can serve many dialogs. Codes 0–2, 4, 5, 7, 8 and 12–16 dismiss the
 * dialog, codes 9 and 11 end the process, and codes 3, 6 and 10 do nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Chosen by the caller and never changed, so every click on a dialog using this instance
     * behaves the same way.
     */
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // The clicked button index is ignored and only type decides the action; a code outside
        // 0–16 matches no case and does nothing, like 3, 6 and 10.
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            case 3:
                break;
            case 4:
                dialogInterface.dismiss();
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                break;
            case 7:
                dialogInterface.dismiss();
                break;
            case 8:
                dialogInterface.dismiss();
                break;
            case 9:
                // Terminates the whole process with status 0 without dismissing the dialog first.
                System.exit(0);
                break;
            case 10:
                break;
            case 11:
                System.exit(0);
                break;
            case 12:
                dialogInterface.dismiss();
                break;
            case 13:
                dialogInterface.dismiss();
                break;
            case 14:
                dialogInterface.dismiss();
                break;
            case 15:
                dialogInterface.dismiss();
                break;
            case 16:
                dialogInterface.dismiss();
                break;
        }
    }
}
