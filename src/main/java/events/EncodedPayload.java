/*
 * Pairs payload bytes with the Encoding that tells how to read them; both are required.
 */
package events;

import encoding.Encoding;

// An event payload and its encoding.
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    /**
     * Both null checks run before any assignment. The bytes array is stored as given, not copied.
     */
    public EncodedPayload(Encoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
