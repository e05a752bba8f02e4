package compress;

import bits.BitWriter;

/**
 * Represents a run of literal bytes to be emitted. This is essentially
 * a window into a range of the input array.
 */
public final class LiteralRun extends Segment {

    /**
     * Offsets and lengths are narrowed to short, so a run must start below 32768 and hold at most
     * 2078 bytes.
     */
    public final short offset;
    public final short length;

    public LiteralRun(Segment prev, int offset, int length) {
        super(prev);
        this.offset = (short) offset;
        this.length = (short) length;
    }

    @Override
    public final void write(BitWriter out, byte[] in) {
        int offset = 0;  // relative offset within this literal run
        while (offset < length) {
            int len = length;
            // A prefix is written at the first byte, and again at byte 31 only when the first
            // prefix carried a short length.
            if (offset == 0  || (offset == 31 && len <= 62)) {
                out.appendBits(31, 5);  // prefix
                if (len > 62) {
                    // Long runs are written once with a 16-bit length: 100 bytes give length 69
                    // after one 5-bit prefix.
                    len = len - 31;
                    out.appendBits(len, 16);
                } else {
                    // A 40-byte run writes 31 at offset 0, then 9 at offset 31, for two prefixes
                    // in all.
                    len = (offset == 0)
                            ? Math.min(len, 31)
                            : len - 31;
                    out.appendBits(len, 5);
                }
            }
            out.appendBits(in[this.offset + offset], 8);
            offset++;
        }
    }

    @Override
    public final String toString() {
        // The displayed range is inclusive, so a 3-byte run at offset 10 shows as <10::12>.
        return "<" + offset + "::" + (offset + length - 1) + '>';
    }
}
