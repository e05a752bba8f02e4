package codec;

import android.media.MediaCodec;

// A started codec.
public interface CodecHandle {
    MediaCodec getCodec();

    /**
     * The codec from getCodec() must not be used after this.
     */
    void release();
}
