package com.google.android.gms.internal.measurement;

/** The app's session-form helper under another name: the same as {@link i2_2#q}. */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static String sessionId(Object builder, Object type, Object dao, String userNameField, String tokenField) {
        // Same arguments in the same order as i2_2.q, and the same result.
        return i2_2.q(builder, type, dao, userNameField, tokenField);
    }
}
