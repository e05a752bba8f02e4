package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream-backed coded output under its short name: a is the library's CodedOutputStream over
 * the stream (write the message to it), h the buffer size (bytes may be pending while it is above
 * 0), e0() flushes them to the stream.
 */
public final class q_2 {
    public final CodedOutputStream a;
    public final int h;

    public q_2(OutputStream output, int bufferSize) {
        // The library stream holds up to bufferSize bytes before writing them to output.
        this.a = CodedOutputStream.newInstance(output, bufferSize);
        this.h = bufferSize;
    }

    /**
     * Call after writing the message; without it the last bytes may never reach the stream.
     */
    public final void e0() throws IOException {
        a.flush();
    }
}
