package e2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * RoomDatabase.Builder under its shrunk name: j = allowMainThreadQueries, l = requireMigration
 * (false falls back to a destructive migration), m_3 = allow destructive migration on downgrade;
 * b() builds the database through the real Room builder.
 */
public class v {
    public final RoomDatabase.Builder builder;
    public boolean j;
    public boolean l = true;
    public boolean m_3;

    public v(Context context, Class klass, String name) {
        this.builder = Room.databaseBuilder(context, klass, name);
    }

    public final RoomDatabase b() {
        if (j) {
            builder.allowMainThreadQueries();
        }
        if (!l) {
            builder.fallbackToDestructiveMigration();
        }
        if (m_3) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
