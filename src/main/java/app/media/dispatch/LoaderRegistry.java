package app.media.dispatch;

import java.util.ArrayList;
import java.util.List;

// The loader factories registered for model types; factories build their loaders from it.
public class LoaderRegistry {
    public final List<LoaderFactory> factories = new ArrayList<>();

    /**
     * Factories keep their append order. Duplicates are kept, and the list itself is public.
     */
    public void append(LoaderFactory factory) {
        factories.add(factory);
    }
}
