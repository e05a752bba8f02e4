package telemetry;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the app-events SDK's entry point (that SDK is not served here): it knows the
 * running application and the SDK application id, which it reads from the manifest meta-data
 * "com.facebook.sdk.ApplicationId" (null when the manifest has none).
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static Context applicationContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public static String applicationId() {
        Context context = applicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object id = meta != null ? meta.get("com.facebook.sdk.ApplicationId") : null;
            return id != null ? id.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
