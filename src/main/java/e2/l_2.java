package e2;

import androidx.room.InvalidationTracker;

import java.util.HashMap;

/** InvalidationTracker under its shrunk name; tables keeps the tracked table names. */
public class l_2 extends InvalidationTracker {
    public final String[] tables;

    public l_2(x_2 database, HashMap shadowTablesMap, HashMap viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        // Kept for clearAllTables, which deletes from every table named here.
        this.tables = tableNames;
    }
}
