package util;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** Stand-in for a renamed ExoPlayer internal (ParsableByteArray, which does the reading over data) that the app does not reach. */
public class ParsableBuffer {
    public final byte[] data;
    private final ParsableByteArray reader;

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.reader = new ParsableByteArray(data);
    }

    public final void setPosition(int position) {
        reader.setPosition(position);
    }

    public final int readUnsignedInt24() {
        return reader.readUnsignedInt24();
    }

    public final void skipBytes(int count) {
        reader.skipBytes(count);
    }

    public final int readSynchSafeInt() {
        return reader.readSynchSafeInt();
    }
}
