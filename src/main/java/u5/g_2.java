package u5;

import android.content.DialogInterface;

/**
 * A dialog button listener by target and kind under its shrunk name; the kinds are
 * app.auth.LoginDialogListener's, which does the work.
 */
public final class g_2 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A new LoginDialogListener is made on each click, with the same target and kind.
        new app.auth.LoginDialogListener(target, kind).onClick(dialog, which);
    }
}
