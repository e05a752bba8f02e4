package zb;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics accessor under its shrunk name: a() is the app's analytics instance.
 */
public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        // No catch here: any exception from the provider reaches the caller.
        return analytics.AnalyticsProvider.analytics();
    }
}
