package com.google.android.gms.internal.measurement;

/** A measurement feature flag under its short name: e.a() is its value (the default, Boolean.FALSE: no flag service here). */
public final class sa_2 {
    public static final sa_2 e = new sa_2(Boolean.FALSE);

    public final Object value;

    public sa_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
