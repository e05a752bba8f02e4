package com.google.android.gms.internal.measurement;

/** A measurement feature flag under its short name: a.a() is its value (the default, Boolean.FALSE: no flag service here). */
public final class xa_2 {
    /**
     * One shared instance. Its value is final, so it stays Boolean.FALSE.
     */
    public static final xa_2 a = new xa_2(Boolean.FALSE);

    public final Object value;

    public xa_2(Object value) {
        this.value = value;
    }

    /**
     * Returns the constructor argument unchanged, null included.
     */
    public Object a() {
        return value;
    }
}
