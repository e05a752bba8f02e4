package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives z9_2.a. */
public final class x9_2 {
    /**
     * Lazy: z9_2 is loaded only on the first get(), and each call returns the same z9_2.a
     * instance.
     */
    public static final Supplier<Object> H = () -> z9_2.a;

    private x9_2() {
    }
}
