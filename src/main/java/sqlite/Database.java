package sqlite;

import java.util.List;

// An open database: its attached databases, read-only state and path.
public interface Database {
    /**
     * A raw List, so callers cast each element themselves.
     */
    List attachedDatabases();

    boolean isReadOnly();

    String path();
}
