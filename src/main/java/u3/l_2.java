/*
 * RequestQueue subclass that exposes add as a(...). Its factory builds and starts a queue with a
 * disk cache and an HttpURLConnection network, so callers receive an l_2 rather than a plain
 * RequestQueue. Each newQueue call builds a separate queue.
 */
package u3;

import java.io.File;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

/** com.android.volley.RequestQueue under its shrunk name: a = add. */
public class l_2 extends RequestQueue {

    public l_2(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }

    /**
     * Volley.newRequestQueue(context): a started queue with a disk cache under the app's cache
     * directory and an HttpURLConnection network, made as this class for the callers that use a.
     */
    public static l_2 newQueue(Context context) {
        // The cache lives in a "volley" folder under the application's cache directory.
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        l_2 queue = new l_2(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        // start() launches Volley's cache and network dispatcher threads. Requests added to an
        // unstarted queue are never sent.
        queue.start();
        return queue;
    }
}
