package d0;

import android.app.Activity;

/** ActivityCompat's API 31 helper under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static boolean b(Activity activity, String permission) {
        // This forwards to the same platform method as a_2.c.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
