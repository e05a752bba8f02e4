package database;

import android.content.Context;

import e2.DbRequest;

/** The database builder as PackagesFragment names it (see e2.DbRequest). */
public class RoomBuilder extends DbRequest {
    public RoomBuilder(Context context, Class klass, String name) {
        // This adds no state; fields and build() come from the superclass.
        super(context, klass, name);
    }
}
