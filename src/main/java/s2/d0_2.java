/*
 * Gives Room's open helper the schema of a single table, picked by kind: kind 2 means
 * SessionEntity and any other value means User. Room calls createAllTables and dropAllTables to
 * build or clear that table, and onValidateSchema to compare the table on disk with the columns
 * expected here. onCreate and onOpen pass the database on to the database field.
 */
package s2;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import e2.x_2;

/**
 * The open-helper delegates of the generated databases, merged: kind 2 is Session_Impl's table
 * SessionEntity, the others (3 for localDB.UserDB_Impl, 1 for the older root copy) UserDB_Impl's
 * table User. It creates, drops and validates that table and reports create/open to the database.
 */
public final class d0_2 extends RoomOpenHelper.Delegate {
    public final x_2 database;
    /**
     * 2 picks SessionEntity and every other value picks User; createAllTables, table() and
     * onValidateSchema must keep this same split or validation fails.
     */
    public final int kind;

    public d0_2(x_2 database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    private String table() {
        return kind == 2 ? "SessionEntity" : "User";
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        if (kind == 2) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `SessionEntity` (`ses_id` INTEGER NOT NULL, `session` TEXT NOT NULL, `sessionError` INTEGER NOT NULL, PRIMARY KEY(`ses_id`))");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` TEXT NOT NULL, `userID` TEXT, `city` TEXT, `jwt` TEXT, PRIMARY KEY(`uid`))");
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Uses table(), so for kind 2 this drops SessionEntity and otherwise User.
        db.execSQL("DROP TABLE IF EXISTS `" + table() + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, not-null flag and primary key position (0 for none);
        // these must match the CREATE statements above, e.g. ses_id is INTEGER, not null, position
        // 1.
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        if (kind == 2) {
            columns.put("ses_id", new TableInfo.Column("ses_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("sessionError", new TableInfo.Column("sessionError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        } else {
            columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The expected table has no foreign keys and no indices.
        TableInfo expected = new TableInfo(table(), columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, table());
        if (!expected.equals(existing)) {
            // The message names the table twice and then prints both descriptions, e.g. for kind 2
            // "SessionEntity(SessionEntity)." then the expected and found tables, which Room
            // reports as an error when opening.
            return new RoomOpenHelper.ValidationResult(false, table() + "(" + table() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
