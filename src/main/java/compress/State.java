package compress;

/**
 * State of the compressor as it is compressing input bytes to the
 * output stream, one byte at a time.
 */
public final class State {

    // An empty state, expected to be used as a root node.
    public static final State EMPTY = new State(Segment.EMPTY, 0, 0, 0);

    public final Segment tail;
    public final int mode;
    public final int run;
    public final int cost;

    public State(Segment tail, int mode, int run, int cost) {
        this.tail = tail;
        this.mode = mode;
        this.run = run;
        this.cost = cost;
    }

    /**
     * Returns a new state that represents adding a literal byte
     * to the data stream.
     *
     * @param i the absolute offset of the byte from the beginning of
     *          the input array
     * @return a new state that represents adding a literal byte
     */
    public final State addLiteral(int i) {
        var tail = this.tail;
        var mode = this.mode;
        var cost = this.cost;

        // Modes 2 and 4 switch to mode 0 before a literal byte
        if (mode == 4 || mode == 2) {
            var e = Tables.MODE_SWITCHES[mode][0];
            var bits = e >> 16;
            tail = new BitSegment(tail, e & 0xffff, bits);
            cost += bits;
            mode = 0;
        }

        // Update run length and cost. The overhead for run-length encoding
        // depends on the current run-length and is equivalent to
        // cost(runLength + 1) - cost(runLength).
        var run = this.run;
        // Costs follow LiteralRun.write: the first byte costs 18 bits, byte 32 pays a second
        // prefix, byte 63 adds the growth to 16 bits.
        var overhead = (run == 0 || run == 31)
                ? 18  // new 5-bit prefix and 5-bit length plus 8-bit literal
                : (run == 62) ? 9 : 8;  // transition to 16-bit length or increment
        run = run + 1;
        var self = new State(tail, mode, run, cost + overhead);
        // flushRun takes the exclusive end index, so the byte at i is included in the flushed run.
        return (run == 2078)   // 2078 is the number of literals that LiteralRun
                ? self.flushRun(i + 1) //  can represent, so we are forced to flush
                : self;
    }

    public final State flushRun(int i) {
        var run = this.run;
        // With no pending literals the state is returned as is, so repeated flushes add nothing.
        if (run == 0) return this;
        // The run is assumed to end just before i, so callers must pass the index after its last
        // byte.
        var tail = new LiteralRun(this.tail, i - run, run);
        var cost = this.cost;
        return new State(tail, mode, 0, cost);
    }

    // Returns true if this state's cost plus the cost of switching to the
    // given state's mode is less than or equal to the given state's cost.
    public final boolean fitsWithin(State that) {
        // The upper 16 bits of each switch entry hold its bit count and the lower 16 bits its
        // code.
        var paddingCost = Tables.MODE_SWITCHES[mode][that.mode] >> 16;
        var totalCost = this.cost + paddingCost;
        // If the other state is carrying any pending literal bytes,
        var literals = that.run;
        if (literals > 0) {
            var run = this.run;
            // a pending run here that is absent or longer costs 10 extra bits.
            if (run == 0 || run > literals) {
                // Without a pending run, or with a longer one, this state cannot share the other's
                // prefix, so 10 bits for a new prefix and length are charged.
                totalCost = totalCost + 10;
            }
        }
        return totalCost <= that.cost;
    }

    /**
     * Returns a new state that represents adding the given bits to
     * the data stream. The state transitions to the given bit stream
     * mode if needed.
     *
     * @param nextMode the mode of the bits to be added
     * @param value the bits to be added
     * @return a new state that represents adding the given bits
     */
    public final State addBits(int nextMode, int value) {
        var cost = this.cost;
        var tail = this.tail;
        var mode = this.mode;
        // Switch bits are only written when the mode changes, so staying in one mode costs just
        // the value bits.
        if (nextMode != mode) {
            var e = Tables.MODE_SWITCHES[mode][nextMode];
            var bits = e >> 16;
            tail = new BitSegment(tail, e & 0xffff, bits);
            cost += bits;
        }
        // Mode 2 uses 4-bit codes and all other modes use 5-bit codes.
        var bitCount = (nextMode == 2) ? 4 : 5;
        tail = new BitSegment(tail, value, bitCount);
        // Adding bits ends any literal run, so the run count is reset to 0.
        return new State(tail, nextMode, 0, cost + bitCount);
    }

    public final State addDistance(int distanceCode, int extraBits) {
        var mode = this.mode;
        var prefixBits = (mode == 2) ? 4 : 5;
        // Each distance is written as a prefix code for the current mode followed by 5 extra bits.
        var prefix = Tables.SHIFT_CODES[mode][distanceCode];
        var tail = new BitSegment(this.tail, prefix, prefixBits);
        tail = new BitSegment(tail, extraBits, 5);
        // The mode is unchanged, so the caller must already be in the mode the distance code
        // belongs to.
        return new State(tail, mode, 0, cost + prefixBits + 5);
    }

    @Override
    public final String toString() {
        var mode = Tables.MODE_NAMES[this.mode];
        return String.format("%s bits=%d bytes=%d", mode, cost, run);
    }
}
