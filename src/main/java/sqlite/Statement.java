package sqlite;

// A compiled statement.
public interface Statement {
    /**
     * Gives the count of changed rows. executeInsert gives the inserted row id instead.
     */
    int executeUpdateDelete();

    long executeInsert();
}
