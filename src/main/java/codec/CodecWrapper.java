/*
 * Holds a started MediaCodec as a CodecHandle. release frees the codec, after which getCodec still
 * returns it but it can no longer be used.
 */
package codec;

import android.media.MediaCodec;

// A started MediaCodec.
public final class CodecWrapper implements CodecHandle {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public MediaCodec getCodec() {
        return codec;
    }

    @Override
    public void release() {
        codec.release();
    }
}
