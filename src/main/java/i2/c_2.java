package i2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import e2.a0_2;

/**
 * SupportSQLiteOpenHelper.Configuration under its shrunk name: a = context, b = name,
 * c = callback; configuration is the real one handed to the factory.
 */
public final class c_2 {
    public final Context a;
    public final String b;
    public final a0_2 c;
    /**
     * Built from the same arguments as a, b and c, so the fields always match it.
     */
    public final SupportSQLiteOpenHelper.Configuration configuration;

    /**
     * The two flags reach only configuration; they are not kept in fields of their own.
     */
    public c_2(Context context, String name, a0_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
