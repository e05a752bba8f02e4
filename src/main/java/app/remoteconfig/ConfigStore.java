package app.remoteconfig;

import java.util.concurrent.Executor;

/**
 * Keeps the last fetched config; its work runs on executor.
 */
public final class ConfigStore {
    public final Executor executor;
    /**
     * Volatile, so readers on other threads see a put without taking a lock.
     */
    public volatile ConfigContainer current;

    public ConfigStore(Executor executor) {
        this.executor = executor;
    }

    /**
     * Replaces the previous config outright and returns the argument.
     */
    public final ConfigContainer put(ConfigContainer config) {
        this.current = config;
        return config;
    }
}
