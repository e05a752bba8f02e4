package f3;

import java.util.concurrent.Callable;

import app.remoteconfig.ConfigContainer;
import app.remoteconfig.ConfigStore;

/**
 * A store job under its shrunk name: kind 3 writes the fetched config into the store and gives it
 * back.
 */
public final class f_2 implements Callable {
    public final ConfigStore store;
    public final int kind;
    public final ConfigContainer config;

    public f_2(ConfigStore store, int kind, ConfigContainer config) {
        this.store = store;
        this.kind = kind;
        this.config = config;
    }

    /**
     * kind is not checked: every call stores config and returns what store.put returns.
     */
    @Override
    public Object call() {
        return store.put(config);
    }
}
