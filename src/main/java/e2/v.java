package e2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * RoomDatabase.Builder under its shrunk name, and under the field names the other builder names'
 * callers set: j (also allowMainThreadQueries, allowMainThread, mainThreadAllowed) allows queries
 * on the main thread; l (also requireMigration) false falls back to a destructive migration;
 * m_3 (also allowDestructiveOnDowngrade) allows a destructive migration on downgrade.
 * b() and build() build the database through the real Room builder.
 */
public class v<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    public boolean j;
    /**
     * Both migration flags default to true, so the destructive fallback happens only when a caller
     * clears one of them.
     */
    public boolean l = true;
    public boolean m_3;
    public boolean allowMainThreadQueries;
    public boolean allowMainThread;
    public boolean mainThreadAllowed;
    public boolean requireMigration = true;
    public boolean allowDestructiveOnDowngrade;

    public v(Context context, Class<T> klass, String name) {
        this.builder = Room.databaseBuilder(context, klass, name);
    }

    /**
     * Any one alias being set turns an option on. The flags are read only here, so set them before
     * building.
     */
    public final T b() {
        if (j || allowMainThreadQueries || allowMainThread || mainThreadAllowed) {
            builder.allowMainThreadQueries();
        }
        // Either migration flag being false is enough to let Room wipe the database when a
        // migration is missing.
        if (!l || !requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (m_3 || allowDestructiveOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }

    public final T build() {
        return b();
    }
}
