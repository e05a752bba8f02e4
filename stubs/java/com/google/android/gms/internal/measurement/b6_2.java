package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;

/**
 * Stand-in for a bundled library internal (Play-services measurement's protobuf output writer)
 * that the app does not reach: varint, fixed-width and length-delimited writes into a byte
 * buffer. c is the field writer linked back to it.
 */
public class b6_2 {
    public static final Logger g = Logger.getLogger(b6_2.class.getName());
    private final ByteArrayOutputStream out;
    public Object c;

    public b6_2(ByteArrayOutputStream out) {
        this.out = out;
    }

    /** Size of an int32 varint; a negative value is sign-extended to ten bytes. */
    public static int G(int value) {
        return value >= 0 ? L(value) : 10;
    }

    /** Size of a ZigZag-encoded sint32 varint. */
    public static int I(int value) {
        return L((value >> 31) ^ (value << 1));
    }

    /** Size of a uint32 varint. */
    public static int L(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public final void c(byte value) {
        out.write(value);
    }

    public final void d(int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    public final void e(int field, int value) {
        w(field, 5);
        d(value);
    }

    public final void f(int field, long value) {
        w(field, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public final void h(z5_2 value) {
        v(value.t());
        out.write(value.bytes, 0, value.bytes.length);
    }

    public final void o(int value) {
        if (value >= 0) {
            v(value);
        } else {
            varint64(value);
        }
    }

    public final void p(int field, int value) {
        w(field, 0);
        o(value);
    }

    public final void q(int field, long value) {
        w(field, 0);
        varint64(value);
    }

    public final void v(int value) {
        varint64(value & 0xFFFFFFFFL);
    }

    public final void w(int field, int wireType) {
        v((field << 3) | wireType);
    }

    public final void z(int field, int value) {
        w(field, 0);
        v(value);
    }

    private void varint64(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
