package android.support.v4.media;

import android.content.Context;

/** The saved-user helper under another name (see d_2): the saved user id and city. */
public class UserPreferences extends d_2 {
    public UserPreferences(int kind) {
        super(kind);
    }

    /**
     * Both getters read the same preferences file; each gives null when no user is saved.
     */
    public final String getUserId(Context context) {
        return d(context);
    }

    public final String getCity(Context context) {
        return e(context);
    }
}
