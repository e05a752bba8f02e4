package config;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Makes sure the default app services are set up (once; later calls and a missing configuration
 * change nothing).
 */
public final class AppConfig {
    private AppConfig() {
    }

    public static void initialize(Context context) {
        // Checks first because initializing the default app twice throws IllegalStateException.
        // With no configuration, initializeApp returns null and nothing is set up.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }
}
