package persistence;

/** Where the transport scheduler keeps events until they are sent (SQLiteEventStore). */
public interface EventStore {
}
