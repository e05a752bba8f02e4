package t5;

import android.content.Context;

/** com.android.volley.toolbox.Volley under this name: d = newRequestQueue. */
public final class Volley {

    private Volley() {
    }

    /**
     * Same factory call as LoaderRegistry. This class keeps no queue of its own.
     */
    public static queue.RequestQueue d(Context context) {
        return u3.l_2.newQueue(context);
    }
}
