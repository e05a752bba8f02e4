package zb;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics instance of the default Firebase app. It throws IllegalStateException when no
 * Firebase app was initialised; the player catches that and plays without analytics.
 */
public final class FirebaseAnalyticsProvider {
    private FirebaseAnalyticsProvider() {
    }

    public static FirebaseAnalytics get() {
        // FirebaseApp.getInstance throws IllegalStateException when no default app exists; nothing
        // here catches it, so the caller must.
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
