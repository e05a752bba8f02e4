/*
 * Keeps the application context and application id in static volatile fields, which initialize
 * sets or which are filled in lazily on the first read.
 */
package sdk;

import android.content.Context;

// The SDK's application context and ids.
public final class SdkContext {
    private static volatile Context applicationContext;
    private static volatile String applicationId;

    public static void initialize(Context context, String appId) {
        applicationContext = context.getApplicationContext();
        applicationId = appId;
    }

    /**
     * If initialize has not run, this falls back to the current Application found by reflection on
     * ActivityThread. If reflection fails, it returns null and caches nothing, so a later call
     * tries again.
     */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return applicationContext;
    }

    /**
     * A missing id is taken from the context's package name, and if no context is available the
     * result stays null.
     */
    public static String getApplicationId() {
        if (applicationId == null) {
            Context context = getApplicationContext();
            if (context != null) {
                applicationId = context.getPackageName();
            }
        }
        return applicationId;
    }

    public static String getGraphApiVersion() {
        return "v12.0";
    }

    private SdkContext() {
    }
}
