package j4;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Glide's Downsampler options under a short name: f is DECODE_FORMAT. */
public final class r_2 {
    /**
     * Setting this option on a request changes the bitmap config Glide decodes into.
     */
    public static final Option<DecodeFormat> f = Downsampler.DECODE_FORMAT;

    private r_2() {
    }
}
