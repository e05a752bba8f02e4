package app.media.dispatch;

// Turns a byte array into the stream type a loader hands on.
public interface ByteArrayConverter {
    /**
     * The class of the objects that createInputStream returns for this converter.
     */
    Class getStreamType();

    Object createInputStream(byte[] data);
}
