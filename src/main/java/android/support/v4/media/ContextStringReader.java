package android.support.v4.media;

import android.content.Context;

/** The saved-user helper under another name (see d_2): read gives the saved city. */
public class ContextStringReader extends d_2 {
    public ContextStringReader(int kind) {
        super(kind);
    }

    /**
     * Gives null when no user is saved.
     */
    public final String read(Context context) {
        return e(context);
    }
}
