/*
 * Static-only factory whose d(context) returns a new, started l_2 queue.
 */
package t5;

import android.content.Context;

/** com.android.volley.toolbox.Volley under its shrunk name: d = newRequestQueue. */
public final class b_2 {

    private b_2() {
    }

    public static u3.l_2 d(Context context) {
        return u3.l_2.newQueue(context);
    }
}
