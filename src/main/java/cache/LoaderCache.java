package cache;

import java.util.HashMap;
import java.util.Map;

// Caches the loaders made for each model class.
public final class LoaderCache {
    public final Object owner;
    /**
     * Keyed by model class, so each class has one loader, and clear drops them all together.
     */
    public final Map<Class<?>, Object> cachedLoaders = new HashMap<>();

    public LoaderCache(Object owner) {
        this.owner = owner;
    }

    public void clear() {
        cachedLoaders.clear();
    }
}
