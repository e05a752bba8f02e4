package d5;

import android.content.Context;

import database.RoomBuilder;

/**
 * Room.databaseBuilder under the names the callers use (create, databaseBuilder, getDatabase);
 * the builder it returns is also an e2.DbRequest.
 */
public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    /**
     * All three factories are identical, and each call returns a new builder.
     */
    public static RoomBuilder create(Context context, Class klass, String name) {
        return new RoomBuilder(context, klass, name);
    }

    public static RoomBuilder databaseBuilder(Context context, Class klass, String name) {
        return new RoomBuilder(context, klass, name);
    }

    public static RoomBuilder getDatabase(Context context, Class klass, String name) {
        return new RoomBuilder(context, klass, name);
    }
}
