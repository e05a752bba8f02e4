package compress;

import bits.BitWriter;

// Immutable output segment, chained backwards so common prefixes are shared.
public abstract class Segment {

    /**
     * The shared empty root writes zero bits, so every chain ends in a segment that adds nothing
     * to the output.
     */
    public static final BitSegment EMPTY = new BitSegment(null, 0, 0);

    public final Segment prev;

    public Segment(Segment prev) {
        this.prev = prev;
    }

    public abstract void write(BitWriter out, byte[] in);
}
