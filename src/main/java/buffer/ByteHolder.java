package buffer;

// A fixed-size scratch byte buffer.
public final class ByteHolder {
    public final byte[] data;

    public ByteHolder(int size) {
        // Starts zero-filled; the size is fixed, and a negative size throws.
        this.data = new byte[size];
    }
}
