/*
 * Lists the device's codecs by index, from 0 to getCodecCount minus one, and asks which features a
 * codec supports or requires for a MIME type.
 */
package codec;

import android.media.MediaCodecInfo;

// The device's codec list (ExoPlayer MediaCodecListCompat).
public interface AuthRequest {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
