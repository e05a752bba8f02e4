/*
 * Writes a fixed line to standard output each time its dialog is dismissed.
 */
package app.movies;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        System.out.println("Dialog dismissed");
    }
}
