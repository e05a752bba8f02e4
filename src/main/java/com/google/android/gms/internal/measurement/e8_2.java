package com.google.android.gms.internal.measurement;

/** A measurement feature flag under its short name: E.a() is its value (the default, "": no flag service here). */
public final class e8_2 implements f8_2 {
    public static final e8_2 E = new e8_2("");

    /**
     * Both names hold one instance, so E == a.
     */
    public static final e8_2 a = E;

    public final Object value;

    public e8_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
