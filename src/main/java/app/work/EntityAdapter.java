/*
 * Room insertion adapter that writes all four User columns. A row whose uid already exists is
 * replaced whole, so every column takes the new entity's values, including nulls.
 */
package app.work;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.User;
import persistence.Database;
import persistence.InsertionAdapter;

/** Inserts User rows (uid, userID, city, jwt) for the user DAO that owns it; a row with the same uid is replaced. */
public final class EntityAdapter extends InsertionAdapter<User> {
    public final Object owner;
    public final int kind;

    public EntityAdapter(Object owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`uid`,`userID`,`city`,`jwt`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, User user) {
        // Parameter indexes are 1-based and follow the column order in createQuery (uid, userID,
        // city, jwt); reordering either side without the other puts values in the wrong columns. A
        // null field binds SQL NULL.
        if (user.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, user.uid);
        }
        if (user.userID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, user.userID);
        }
        if (user.city == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, user.city);
        }
        if (user.jwt == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, user.jwt);
        }
    }
}
