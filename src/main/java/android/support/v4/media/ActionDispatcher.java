package android.support.v4.media;

import android.content.Context;

/** The saved-user helper under another name (see d_2): dispatch logs out. */
public class ActionDispatcher extends d_2 {
    public ActionDispatcher(int kind) {
        super(kind);
    }

    /**
     * Clears the saved user and opens the login screen in a new task.
     */
    public final void dispatch(Context context) {
        b(context);
    }
}
