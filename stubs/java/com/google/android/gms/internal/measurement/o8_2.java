package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/**
 * Stand-in for a bundled library internal that the app does not reach: the supplier of a
 * measurement flag group under its short name. H.get() gives q8_2.a.
 */
public final class o8_2 {
    public static final Supplier<Object> H = () -> q8_2.a;

    private o8_2() {
    }
}
