package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URL-connection instrumentation (not served here): hands the
 * connection back unchanged, so requests run as they would without the SDK.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * Firebase wraps HTTP(S) connections to time them; this stub returns the same object.
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
