package storage;

import java.util.List;

/** The init task that runs the store's data migrations before its first read. */
public final class MigrationInitializer {
    /**
     * Held as given. An empty list leaves nothing to migrate.
     */
    public final List migrations;
    public final Object continuation;

    public MigrationInitializer(List migrations, Object continuation) {
        this.migrations = migrations;
        this.continuation = continuation;
    }
}
