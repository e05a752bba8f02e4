package bits;

// A growable array of bits that values are appended to, most significant bit first.
public final class BitWriter {

    private int[] bits = new int[1];
    private int size;

    public int getSize() {
        return size;
    }

    public boolean get(int i) {
        // Bit i lives in word i/32 at position i%32; for example, bit 37 is word 1, bit 5.
        return (bits[i >> 5] & (1 << (i & 0x1F))) != 0;
    }

    public void appendBit(boolean bit) {
        if (size + 1 > bits.length * 32) {
            // Capacity doubles when full: 32, then 64, then 128 bits.
            bits = java.util.Arrays.copyOf(bits, bits.length * 2);
        }
        if (bit) {
            bits[size >> 5] |= 1 << (size & 0x1F);
        }
        size++;
    }

    // Appends the lowest numBits bits of value, most significant first.
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int left = numBits - 1; left >= 0; left--) {
            // Counting down from numBits-1 writes the highest bit first.
            appendBit(((value >> left) & 1) == 1);
        }
    }
}
