/*
 * Wraps a zxing BitMatrix and exposes only its size and single-bit reads, each forwarded
 * unchanged.
 */
package grid;

import com.google.zxing.common.BitMatrix;

// A 2D grid of bits (zxing's BitMatrix).
public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }

    /**
     * x is the column and y the row, in BitMatrix's order.
     */
    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
