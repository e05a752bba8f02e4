package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a bundled library internal that the app does not reach: a measurement feature flag
 * under its short name. j.a() is its value: the default, off (no flag service here).
 */
public final class la_2 implements ia_2 {
    public static final la_2 j = new la_2(Boolean.FALSE);

    public final Object value;

    public la_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
