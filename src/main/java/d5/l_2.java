package d5;

import android.content.Context;

import e2.v;

/** Room under its shrunk name: f is Room.databaseBuilder. */
public final class l_2 {
    private l_2() {
    }

    public static v f(Context context, Class klass, String name) {
        return new v(context, klass, name);
    }
}
