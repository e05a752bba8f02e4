package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives e8_2.E. */
public final class c8_2 {
    /**
     * Runs on each get(), but always gives the one shared e8_2.E.
     */
    public static final Supplier<Object> H = () -> e8_2.E;

    private c8_2() {
    }
}
