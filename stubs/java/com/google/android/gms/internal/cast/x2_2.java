package com.google.android.gms.internal.cast;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for a bundled library internal (Cast's protobuf output writer) that the app does not
 * reach: varint, fixed-width and length-delimited writes into a byte buffer. j is the field writer
 * linked back to it.
 */
public class x2_2 {
    private final ByteArrayOutputStream out;
    public Object j;

    public x2_2(ByteArrayOutputStream out) {
        this.out = out;
    }

    /** Size of an int32 varint; a negative value is sign-extended to ten bytes. */
    public static int A(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public final void n(byte value) {
        out.write(value);
    }

    public final void p(int field, v2_2 value) {
        v(field, 2);
        w(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    public final void q(int field, int value) {
        v(field, 5);
        r(value);
    }

    public final void r(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    public final void s(int field, long value) {
        v(field, 1);
        t(value);
    }

    public final void t(long value) {
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public final void v(int field, int wireType) {
        w((field << 3) | wireType);
    }

    public final void w(int value) {
        y(value & 0xFFFFFFFFL);
    }

    public final void x(int field, long value) {
        v(field, 0);
        y(value);
    }

    public final void y(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
