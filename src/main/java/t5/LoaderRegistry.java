package t5;

import android.content.Context;

/** Volley.newRequestQueue under the names these screens call it by. */
public final class LoaderRegistry {

    private LoaderRegistry() {
    }

    /**
     * All three names call the same factory. Nothing is cached in this class.
     */
    public static queue.RequestQueue getInstance(Context context) {
        return u3.l_2.newQueue(context);
    }

    public static queue.RequestQueue getQueue(Context context) {
        return u3.l_2.newQueue(context);
    }

    public static queue.RequestQueue newRequestQueue(Context context) {
        return u3.l_2.newQueue(context);
    }
}
