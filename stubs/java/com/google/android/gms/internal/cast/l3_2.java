package com.google.android.gms.internal.cast;

import java.nio.charset.Charset;

/** Stand-in for a bundled library internal (Cast's protobuf internal constants) that the app does not reach. */
public final class l3_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
