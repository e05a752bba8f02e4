/*
 * Holds tensor dimensions and a float buffer sized to their product. For example, dims {2, 3, 4}
 * give 24 zeroed floats, and empty dims throw.
 */
package app.analytics.internal;

public final class TensorShape {
    public int[] dims;
    public float[] buffer;
    public int size;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new CodecProvider(0, 0);
    }

    public TensorShape(int[] iArr) {
        this.dims = iArr;
        this.size = CodecProvider.product(iArr);
        this.buffer = new float[this.size];
    }
}
