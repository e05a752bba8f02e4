/*
 * Static permission helpers that smooth over differences between API levels. d returns false for
 * POST_NOTIFICATIONS below API 33 and otherwise hands the check to one of three helpers chosen by
 * SDK level. c rejects null or empty entries and removes POST_NOTIFICATIONS entries below API 33.
 * It returns without any request when every entry was removed; otherwise it passes the remaining
 * permissions and the request code to a_2.b.
 */
package d0;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class f_2 extends e0.g_2 {
    public static final int b;

    static {
        b = 0;
    }

    public static boolean d(Activity activity, String permission) {
        // POST_NOTIFICATIONS only exists from API 33 on
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Below API 33 the notification permission is reported as false instead of being
            // delegated.
            return false;
        }
        // API 32 and above, exactly 31, and below 31 each use a different helper.
        if (Build.VERSION.SDK_INT >= 32) {
            return c_2.a(activity, permission);
        } else if (Build.VERSION.SDK_INT == 31) {
            return b_2.b(activity, permission);
        } else {
            return a_2.c(activity, permission);
        }
    }

    public static void c(androidx.activity.m_2 requestingActivity, String[] permissions, int requestCode) {
        HashSet hashSet = new HashSet();
        Set set = hashSet;
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                // One null or empty entry rejects the whole request before any filtering; the
                // message lists the full array.
                throw new IllegalArgumentException(u.h_2.b(new StringBuilder("Permission request for permissions "),
                        Arrays.toString(permissions), " must not contain null or empty values"));
            } else if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                // Remember notification permissions that cannot be requested on this API level
                set.add(Integer.valueOf(i));
            }
        }
        int notificationPermissionCount = hashSet.size();
        // Example: ["CAMERA", "POST_NOTIFICATIONS"] on API 30 puts index 1 in the set, so the
        // count is 1, the length is 1, and the copied array is ["CAMERA"].
        int requestLength = notificationPermissionCount > 0 ? permissions.length - notificationPermissionCount : permissions.length;
        if (notificationPermissionCount > 0) {
            if (notificationPermissionCount != permissions.length) {
                String[] permissionsToRequest = new String[requestLength];
                int targetIndex = 0;
                // The copy keeps the surviving permissions in their original order.
                for (int sourceIndex = 0; sourceIndex < permissions.length; sourceIndex++) {
                    if (!set.contains(Integer.valueOf(sourceIndex))) {
                        permissionsToRequest[targetIndex] = permissions[sourceIndex];
                        targetIndex++;
                    }
                }
                permissions = permissionsToRequest;
            } else {
                // Every entry was a notification permission that cannot be requested here, so
                // nothing is requested.
                return;
            }
        }
        if (requestingActivity instanceof e_2) {
            ((e_2) requestingActivity).getClass();
        }
        // The permissions array requested here is the filtered array built above when notification
        // entries were removed.
        a_2.b(requestingActivity, permissions, requestCode);
    }
}
