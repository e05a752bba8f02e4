/*
 * Static shims forwarding a permission request and a rationale check straight to the Activity
 * methods of matching names; no API level check happens here.
 */
package d0;

import android.app.Activity;

/** ActivityCompat's API 23 helpers under their shrunk name. */
public final class a_2 {
    private a_2() {
    }

    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
