package e0;

import android.content.Context;

/**
 * ContextCompat under its shrunk name: a is its shared lock object, a(context, permission) its
 * permission check (PackageManager.PERMISSION_GRANTED or DENIED).
 */
public class g_2 extends androidx.core.content.ContextCompat {
    /**
     * This is one shared object for synchronizing on.
     */
    public static final Object a = new Object();

    protected g_2() {
    }

    public static int a(Context context, String permission) {
        // The result is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the calling process.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
