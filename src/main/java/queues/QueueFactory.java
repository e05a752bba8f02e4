package queues;

import android.content.Context;

/** Volley.newRequestQueue under this name. */
public final class QueueFactory {

    private QueueFactory() {
    }

    public static queue.RequestQueue create(Context context) {
        // This is the same delegation as LoaderRegistry.getQueue, with the context passed
        // unchanged.
        return u3.l_2.newQueue(context);
    }
}
