/*
 * Forwards every SupportSQLiteOpenHelper call unchanged to the helper given at construction and
 * adds no state or checks of its own. Name lookup, write-ahead logging, opening databases and
 * closing all reach that helper.
 */
package i2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper under its shrunk name, handing every call to the real helper. */
public final class e_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    /**
     * The helper is stored as given, so a null one fails only at the first forwarded call.
     */
    public e_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}
