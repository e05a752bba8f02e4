package handlers;

import android.os.Handler;
import android.os.Looper;

// A handler on the given (main) looper.
public final class MainThreadHandler extends Handler {
    /**
     * Messages run on whatever looper is passed; the class name does not enforce the main one.
     */
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
