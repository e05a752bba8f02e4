package com.google.android.gms.internal.cast;

/**
 * Stand-in for a bundled library internal (Cast's protobuf message base) that the app does not
 * reach: a() is the cached serialized size (-1 until computed), b() stores it.
 */
public abstract class o2_2 {
    private int size = -1;

    public final int a() {
        return size;
    }

    public final void b(int size) {
        this.size = size;
    }
}
