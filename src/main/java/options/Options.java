package options;

/** Glide's load Options under the app's name: wraps the library Options (a). */
public final class Options {
    /**
     * The library options instance, kept exactly as passed in.
     */
    public final com.bumptech.glide.load.Options a;

    public Options(com.bumptech.glide.load.Options options) {
        this.a = options;
    }
}
