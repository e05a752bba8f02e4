package room;

/**
 * The Room database base class under the name the library-internal callers use; everything it
 * needs (assertNotMainThread, beginTransaction, setTransactionSuccessful, endTransaction) is the
 * real androidx.room.RoomDatabase's.
 */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
}
