/*
 * Keeps one Volley RequestQueue for the whole process in a static field. The synchronized
 * requestQueue creates it lazily, and getQueue, newRequestQueue and newQueue return the same queue
 * without ever building a second one. The class itself is a Glide MultiModelLoaderFactory
 * constructed with the throwable list pool.
 */
package loaders;

import android.content.Context;

import androidx.core.util.Pools;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.List;

/**
 * Holds the app's one Volley request queue, made on first use from the application context; the
 * screens fetch it under several names. The instance side is the image loader factory whose
 * build(modelClass, dataClass) the file loaders ask for their delegates.
 */
public final class LoaderRegistry extends MultiModelLoaderFactory {

    private static RequestQueue queue;

    public LoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }

    /**
     * Class-level synchronization stops two first callers from each creating a queue. Only the
     * context from the first call is used.
     */
    public static synchronized RequestQueue requestQueue(Object context) {
        if (queue == null) {
            // The cast requires a Context. Later calls ignore their argument entirely.
            queue = Volley.newRequestQueue((Context) context);
        }
        return queue;
    }

    public static RequestQueue getQueue(Context context) {
        return requestQueue(context);
    }

    public static RequestQueue newRequestQueue(Context context) {
        return requestQueue(context);
    }

    public static RequestQueue newQueue(Context context) {
        return requestQueue(context);
    }
}
