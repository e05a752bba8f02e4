package g;

import android.content.Context;

/**
 * The built dialog under its short name; every dialog builder of the app returns one.
 */
public class i_2 extends dialog.PinDialog {

    /**
     * Adds nothing to dialog.PinDialog; the theme id is passed on unchanged.
     */
    public i_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
