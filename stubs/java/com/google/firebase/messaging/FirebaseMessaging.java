package com.google.firebase.messaging;

import android.content.Context;

/**
 * Stand-in for Firebase Cloud Messaging (no push service is reachable here): b is the app context
 * its connectivity receiver registers on; the background sync it would start (static b) does nothing.
 */
public class FirebaseMessaging {
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Would schedule a token sync after the delay; there is no push service here. */
    public static void b(Object connectivityHolder, long delayMs) {
    }
}
