package queue;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for a renamed Cast SDK internal (a queue item read from JSON) that the app does not reach; Cast's MediaQueueItem reads it. */
public class QueueEntry extends MediaQueueItem {
    public QueueEntry(JSONObject json) throws JSONException {
        super(json);
    }
}
