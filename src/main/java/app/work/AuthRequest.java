/*
 * Room adapter that deletes one User row per entity, matched on its uid.
 */
package app.work;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.User;
import persistence.Database;

/** Deletes User rows by their primary key (uid) for the user DAO that owns it. */
public final class AuthRequest extends EntityDeletionOrUpdateAdapter<User> {
    public final Object owner;
    public final int kind;

    public AuthRequest(Object owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `User` WHERE `uid` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, User user) {
        // A null uid binds SQL NULL, and `uid` = NULL is never true in SQL, so such a user deletes
        // nothing.
        if (user.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, user.uid);
        }
    }
}
