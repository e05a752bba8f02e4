package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives ma_2.a. */
public final class ka_2 {
    public static final Supplier<Object> H = () -> ma_2.a;

    private ka_2() {
    }
}
