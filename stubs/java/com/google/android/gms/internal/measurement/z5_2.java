package com.google.android.gms.internal.measurement;

/** Stand-in for a bundled library internal (measurement's protobuf byte string) that the app does not reach: t() is its size. */
public class z5_2 {
    final byte[] bytes;

    public z5_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public final int t() {
        return bytes.length;
    }
}
