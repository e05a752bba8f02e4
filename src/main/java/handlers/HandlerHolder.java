package handlers;

import android.os.Handler;

// Holds the handler work is posted to.
public class HandlerHolder {
    /**
     * Final, so posted work always goes to the handler given at construction.
     */
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
