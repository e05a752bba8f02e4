package android.support.v4.media;

import android.content.Context;

/** The saved-user helper under another name (see d_2): run logs out. */
public class ActionRunner extends d_2 {
    public ActionRunner(int kind) {
        super(kind);
    }

    /**
     * Clears the saved user and opens the login screen in a new task.
     */
    public final void run(Context context) {
        b(context);
    }
}
