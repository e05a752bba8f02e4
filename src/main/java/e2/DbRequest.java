package e2;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * The database builder under the names its callers set: allowMainThreadQueries, allowMainThread
 * and mainThreadAllowed all mean v.j; requireMigration is v.l; allowDestructiveOnDowngrade is
 * v.m_3. build() applies them and builds.
 */
public class DbRequest extends v {
    public boolean allowMainThreadQueries;
    public boolean allowMainThread;
    public boolean mainThreadAllowed;
    public boolean requireMigration = true;
    public boolean allowDestructiveOnDowngrade;

    public DbRequest(Context context, Class klass, String name) {
        super(context, klass, name);
    }

    public final RoomDatabase build() {
        j = j || allowMainThreadQueries || allowMainThread || mainThreadAllowed;
        l = l && requireMigration;
        m_3 = m_3 || allowDestructiveOnDowngrade;
        return b();
    }
}
