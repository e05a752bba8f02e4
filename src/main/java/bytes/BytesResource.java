/*
 * Wraps a byte array as a Resource whose size is the array's length. The array is kept as given,
 * not copied, and recycle does nothing.
 */
package bytes;

import resource.Resource;

// A byte-array resource.
public final class BytesResource implements Resource {
    private final byte[] bytes;

    /**
     * Null is refused here, so get and getSize never meet a null array.
     */
    public BytesResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Class<Object> getResourceClass() {
        return (Class) byte[].class;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
