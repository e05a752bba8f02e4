package e2;

import android.content.Context;

/** The database builder as most callers name it; the fields and build() are e2.v's. */
public class DbRequest extends v {
    public DbRequest(Context context, Class klass, String name) {
        // This adds no state; every field and build() come from v.
        super(context, klass, name);
    }
}
