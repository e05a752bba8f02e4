package d0;

import android.app.Activity;

/** ActivityCompat's API 32 helper under its shrunk name. */
public final class c_2 {
    private c_2() {
    }

    public static boolean a(Activity activity, String permission) {
        // This forwards to the same platform method as a_2.c.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
