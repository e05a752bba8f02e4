package j8;

import app.remoteconfig.ConfigContainer;
import app.remoteconfig.ConfigStore;

/**
 * The store step of a config fetch under its shrunk name: the fetched config becomes the store's
 * current one.
 */
public final class d_2 implements fa.a_2 {
    public final ConfigStore store;
    public final ConfigContainer config;

    public d_2(ConfigStore store, ConfigContainer config) {
        this.store = store;
        this.config = config;
    }

    @Override
    public Object k(fa.i_2 task) {
        // The incoming task is never read; the result comes from store.put(config) alone.
        return m9.a_2.j(store.put(config));
    }
}
