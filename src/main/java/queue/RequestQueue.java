package queue;

import com.android.volley.Cache;
import com.android.volley.Network;

/** com.android.volley.RequestQueue under the name these decompiled files use; see u3.l_2. */
public class RequestQueue extends networking.RequestQueue {

    public RequestQueue(Cache cache, Network network) {
        // The cache and network pass unchanged to networking.RequestQueue.
        super(cache, network);
    }
}
