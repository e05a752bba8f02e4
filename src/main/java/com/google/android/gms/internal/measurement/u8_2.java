package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives w8_2.b. */
public final class u8_2 {
    /**
     * Lazy: xa_2 is not touched until the first get(), which evaluates w8_2.b.
     */
    public static final Supplier<Object> H = () -> w8_2.b;

    private u8_2() {
    }
}
