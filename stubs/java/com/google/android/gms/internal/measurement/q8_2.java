package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a bundled library internal that the app does not reach: a measurement feature flag
 * under its short name. a.a() is its value: the default, off (no flag service here).
 */
public final class q8_2 implements r8_2 {
    public static final q8_2 a = new q8_2(Boolean.FALSE);

    public final Object value;

    public q8_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
