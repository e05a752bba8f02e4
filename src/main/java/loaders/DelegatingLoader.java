package loaders;

import app.media.dispatch.LoaderFactory;
import app.media.dispatch.ResourceLoader;

// A loader whose work is done by another handler.
public final class DelegatingLoader implements ResourceLoader {
    /**
     * All work goes to this delegate, which is fixed at construction.
     */
    public final LoaderFactory delegate;

    public DelegatingLoader(LoaderFactory delegate) {
        this.delegate = delegate;
    }
}
