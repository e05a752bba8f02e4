package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for a bundled library internal that the app does not reach: the supplier of a
 * measurement flag group under its short name. H.get() gives la_2.j; a() reads the flag.
 */
public final class ja_2 {
    public static final Supplier<Object> H = () -> la_2.j;

    private ja_2() {
    }

    public static boolean a() {
        return (Boolean) la_2.j.a();
    }
}
