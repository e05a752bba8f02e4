package network;

import android.content.Context;

/** Volley.newRequestQueue under the names these screens call it by. */
public final class LoaderRegistry {

    private LoaderRegistry() {
    }

    public static queue.RequestQueue getRequestQueue(Context context) {
        return u3.l_2.newQueue(context);
    }

    /**
     * Identical to getRequestQueue, so keep the two in step.
     */
    public static queue.RequestQueue create(Context context) {
        return u3.l_2.newQueue(context);
    }
}
