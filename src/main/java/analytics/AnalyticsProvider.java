package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Gives the app's analytics instance, bound to the default app's context (as the library's own
 * "Firebase.analytics" does).
 */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics analytics() {
        // Throws IllegalStateException if the default Firebase app has not been initialised.
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }

    /**
     * Alias for analytics().
     */
    public static FirebaseAnalytics get() {
        return analytics();
    }
}
