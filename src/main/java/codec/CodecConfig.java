/*
 * Carries what a CodecHandleFactory needs to create and configure a codec: which codec to use, its
 * format, the output surface and the crypto session.
 */
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

// What a codec is created and configured with.
public final class CodecConfig {
    /**
     * This is ExoPlayer's codec description, not the platform MediaCodecInfo.
     */
    public final MediaCodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
