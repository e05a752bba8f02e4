package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

/** Stand-in for a bundled library internal (measurement's protobuf internal constants) that the app does not reach. */
public final class k6_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
