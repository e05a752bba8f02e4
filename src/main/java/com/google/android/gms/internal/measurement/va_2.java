package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives xa_2.a. */
public final class va_2 {
    /**
     * Lazy: xa_2 is loaded only on the first get(), and each call returns the same xa_2.a
     * instance.
     */
    public static final Supplier<Object> H = () -> xa_2.a;

    private va_2() {
    }
}
