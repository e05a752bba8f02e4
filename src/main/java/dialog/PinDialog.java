package dialog;

import android.content.Context;

/**
 * The dialog the app's dialog builders make (loader, PIN and message dialogs alike).
 */
public class PinDialog extends g.n0_2 {

    public PinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
