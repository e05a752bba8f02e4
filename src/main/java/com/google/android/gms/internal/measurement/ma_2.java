package com.google.android.gms.internal.measurement;

/** A measurement feature flag under its short name: a.a() is its value (the default, Boolean.FALSE: no flag service here). */
public final class ma_2 {
    public static final ma_2 a = new ma_2(Boolean.FALSE);

    public final Object value;

    public ma_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
