package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives aa_2.a. */
public final class y9_2 {
    /**
     * Lazy: aa_2 is loaded only on the first get(), and each call returns the same aa_2.a
     * instance.
     */
    public static final Supplier<Object> H = () -> aa_2.a;

    private y9_2() {
    }
}
