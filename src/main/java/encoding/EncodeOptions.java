package encoding;

// Options for an encoder (Glide's Options).
public final class EncodeOptions {
    public final com.bumptech.glide.load.Options options;

    /**
     * Keeps the given Glide options as they are; null is not rejected.
     */
    public EncodeOptions(com.bumptech.glide.load.Options options) {
        this.options = options;
    }
}
