/*
 * Hands out one anonymous device id per app install, created on first use and read back from
 * shared preferences after that.
 */
package appevents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// The app's anonymous device id, made once and kept in shared preferences.
public final class DeviceIdentity {
    public static final DeviceIdentity instance = new DeviceIdentity();

    /**
     * Synchronized, so two threads calling at once cannot each generate and store a different id.
     */
    public synchronized String getAnonymousId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
        String id = prefs.getString("anonymousAppDeviceGUID", null);
        if (id == null) {
            id = "XZ" + UUID.randomUUID();
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so the next call already reads this id.
            prefs.edit().putString("anonymousAppDeviceGUID", id).apply();
        }
        return id;
    }
}
