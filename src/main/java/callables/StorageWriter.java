/*
 * Defers writing a config container to a storage client. call runs client.write on whatever thread
 * runs this callable and returns what write returns.
 */
package callables;

import java.util.concurrent.Callable;

import configstorage.ConfigContainer;
import remoteconfig.ConfigActivator;

// Writes a config container to a storage client.
public final class StorageWriter implements Callable<Object> {
    public final ConfigActivator.StorageClient client;
    public final int kind;
    public final ConfigContainer container;

    public StorageWriter(ConfigActivator.StorageClient client, int kind, ConfigContainer container) {
        this.client = client;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object call() {
        return client.write(container);
    }
}
