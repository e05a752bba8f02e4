package app.media.dispatch;

// A loader that wraps another loader (of the given kind).
public final class WrappedLoader implements ResourceLoader {
    public final Object wrapped;
    public final int kind;

    /**
     * The inner loader is held untyped, and kind says which kind it wraps.
     */
    public WrappedLoader(Object wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
