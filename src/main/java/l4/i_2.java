package l4;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Glide's GifOptions under a short name: a is DECODE_FORMAT. */
public final class i_2 {
    /**
     * This is the same Option object as Glide's, so option lookups by this key match.
     */
    public static final Option<DecodeFormat> a = GifOptions.DECODE_FORMAT;

    private i_2() {
    }
}
