package a4;

import com.bumptech.glide.load.DecodeFormat;

/**
 * The image loader's DecodeFormat under its shrunk name; real() is the library value a request
 * option needs.
 */
public enum b_2 {
    /**
     * Each constant wraps the library value of the same name, one to one.
     */
    PREFER_ARGB_8888(DecodeFormat.PREFER_ARGB_8888),
    PREFER_RGB_565(DecodeFormat.PREFER_RGB_565);

    private final DecodeFormat real;

    b_2(DecodeFormat real) {
        this.real = real;
    }

    /**
     * Returns the library constant a request option expects.
     */
    public DecodeFormat real() {
        return real;
    }
}
