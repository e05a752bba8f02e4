package room;

import android.content.Context;

import roomdb.Builder;

/** Room.databaseBuilder under the name some callers use. */
public final class Room {
    private Room() {
    }

    public static Builder databaseBuilder(Context context, Class klass, String name) {
        // Each call makes a fresh Builder, and the arguments pass through unchanged.
        return new Builder(context, klass, name);
    }
}
