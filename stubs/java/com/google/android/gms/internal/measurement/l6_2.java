package com.google.android.gms.internal.measurement;

import java.util.AbstractList;

/**
 * Stand-in for a bundled library internal (measurement's protobuf int list) that the app does not
 * reach: I is the element count, j() reads an element unboxed.
 */
public class l6_2 extends AbstractList<Integer> {
    private final int[] values;
    public int I;

    public l6_2(int[] values) {
        this.values = values;
        this.I = values.length;
    }

    public final int j(int index) {
        if (index < 0 || index >= I) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + I);
        }
        return values[index];
    }

    @Override
    public Integer get(int index) {
        return j(index);
    }

    @Override
    public int size() {
        return I;
    }
}
