package com.google.android.gms.internal.measurement;

/** A measurement feature flag under its short name: b.a() is its value (the default, Boolean.FALSE: no flag service here). */
public final class w8_2 {
    /**
     * One shared instance. Its value is final, so it stays Boolean.FALSE.
     */
    public static final w8_2 b = new w8_2(Boolean.FALSE);

    public final Object value;

    public w8_2(Object value) {
        this.value = value;
    }

    /**
     * Returns the constructor argument unchanged, null included.
     */
    public Object a() {
        return value;
    }
}
