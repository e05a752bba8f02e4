package com.google.protobuf;

/** The array-backed coded output stream under its short name: d the buffer, e its limit, f the write position. */
public final class j_2 {
    public final byte[] d;
    public final int e;
    /**
     * Index of the next byte to write, so it also counts the bytes written so far.
     */
    public int f;

    public j_2(byte[] buffer, int length) {
        this.d = buffer;
        this.e = length;
        this.f = 0;
    }

    /** Writes one byte. */
    public final void a(byte value) {
        // Writes at d[f] without consulting e. An index past d's length throws
        // ArrayIndexOutOfBoundsException.
        d[f++] = value;
    }

    /** Writes bytes. */
    public final void b(byte[] value, int offset, int length) {
        System.arraycopy(value, offset, d, f, length);
        // arraycopy checks bounds before copying. If it throws, f stays where it was.
        f += length;
    }
}
