package com.google.android.gms.internal.measurement;

/** The non-null parameter check under the app's name. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(String name, Object value) {
        // Only null fails; empty strings and other values pass.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
