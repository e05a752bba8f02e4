package roomdb;

import android.content.Context;

import e2.DbRequest;

/** The database builder as room.Room's callers name it (see e2.DbRequest). */
public class Builder extends DbRequest {
    public Builder(Context context, Class klass, String name) {
        // context, klass and name pass unchanged to e2.DbRequest.
        super(context, klass, name);
    }
}
