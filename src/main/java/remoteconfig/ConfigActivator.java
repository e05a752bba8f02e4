package remoteconfig;

import java.util.concurrent.Executor;

import configstorage.ConfigContainer;

// Activates fetched configs: the fetched container is written to the active storage.
public class ConfigActivator {

    // The storage of the active config, with the executor its writes run on.
    public static class StorageClient {
        public final Executor executor;
        private ConfigContainer container;

        public StorageClient(Executor executor) {
            this.executor = executor;
        }

        /**
         * Synchronized with read, so a reader sees either the old container or the new one; the
         * argument is returned for chaining.
         */
        public synchronized ConfigContainer write(ConfigContainer container) {
            this.container = container;
            return container;
        }

        public synchronized ConfigContainer read() {
            // Returns null until the first write.
            return container;
        }
    }

    public final StorageClient storageClient;
    public final Executor executor;

    public ConfigActivator(StorageClient storageClient, Executor executor) {
        this.storageClient = storageClient;
        this.executor = executor;
    }
}
