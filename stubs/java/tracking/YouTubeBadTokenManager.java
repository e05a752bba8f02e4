package tracking;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the app-events SDK's "activate app" call (that SDK is not served here): it records
 * that the application was activated under the given SDK application id (once per process).
 */
public final class YouTubeBadTokenManager {
    public static volatile String activatedAppId;
    public static volatile boolean activated;

    private YouTubeBadTokenManager() {
    }

    public static synchronized void activate(Application application, String applicationId) {
        if (activated) {
            return;
        }
        activated = true;
        activatedAppId = applicationId;
        Log.d("AppEvents", "activated " + application.getPackageName() + " app id " + applicationId);
    }
}
