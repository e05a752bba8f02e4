package e2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import i2.e_2;

/**
 * DatabaseConfiguration under its shrunk name: a = context, b = database name, c = the open-helper
 * factory (c.c(configuration) makes the helper). config is the real configuration it wraps.
 */
public final class c_2 {
    public final Context a;
    public final String b;
    public final OpenHelperFactory c;
    public final DatabaseConfiguration config;

    /**
     * The context, name and helper factory are read out of config once, here.
     */
    public c_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        this.c = new OpenHelperFactory(config.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory: c(configuration) creates the helper. */
    public static final class OpenHelperFactory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public OpenHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /**
         * The library factory gets the configuration held by the argument, and its helper is
         * wrapped in e_2.
         */
        public e_2 c(i2.c_2 configuration) {
            return new e_2(factory.create(configuration.configuration));
        }
    }
}
