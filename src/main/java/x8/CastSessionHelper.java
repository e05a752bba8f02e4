package x8;

/** What a new Cast session is built with: the context, the Cast options and the media router helper. */
public final class CastSessionHelper {
    public final Object context;
    public final Object options;
    public final Object router;

    /**
     * Holds the three values as given; none is checked or copied.
     */
    public CastSessionHelper(Object context, Object options, Object router) {
        this.context = context;
        this.options = options;
        this.router = router;
    }
}
