package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The supplier of a measurement flag under its short name: H.get() gives sa_2.e. */
public final class qa_2 {
    public static final Supplier<Object> H = () -> sa_2.e;

    private qa_2() {
    }
}
