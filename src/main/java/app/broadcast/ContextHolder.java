package app.broadcast;

import android.content.Context;

// Holds the context a receiver is registered with.
public class ContextHolder {
    /**
     * The context the receiver was registered with. It is needed again to unregister.
     */
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
