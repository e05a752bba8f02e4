package com.google.android.gms.internal.cast;

/** Stand-in for a bundled library internal (Cast's protobuf byte string) that the app does not reach. */
public class v2_2 {
    final byte[] bytes;

    public v2_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
