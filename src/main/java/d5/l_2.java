package d5;

import android.content.Context;

import androidx.room.RoomDatabase;

import e2.v;

/** Room under its shrunk name: f is Room.databaseBuilder. */
public final class l_2 {
    private l_2() {
    }

    public static <T extends RoomDatabase> v<T> f(Context context, Class<T> klass, String name) {
        // Each call returns a new builder, and nothing is shared between calls.
        return new v<>(context, klass, name);
    }
}
