package compress;

import bits.BitWriter;

/**
 * A segment in the compressed stream where bits must be written.
 * All length prefixes, offset references and end of stream markers
 * are encoded as bit segments.
 */
public final class BitSegment extends Segment {

    public final short value;
    public final short bitCount;

    public BitSegment(Segment prev, int value, int bitCount) {
        super(prev);
        // Value and bit count are stored as shorts, so only 16-bit values survive the narrowing.
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitWriter out, byte[] in) {
        out.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        // Note: leading 1 is to display numbers with leading zeros correctly.
        int b = (1 << bitCount) | (value & ((1 << bitCount) - 1));
        return '<' + Integer.toBinaryString(b).substring(1) + '>';
    }
}
