/*
 * Wraps androidx LocalBroadcastManager so that receivers can register and unregister for
 * in-process broadcasts.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// In-process broadcasts (androidx LocalBroadcastManager does the work).
public final class LocalBroadcasts {
    private final LocalBroadcastManager manager;

    private LocalBroadcasts(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static LocalBroadcasts getInstance(Context context) {
        // Each call returns a new wrapper, but LocalBroadcastManager.getInstance returns one
        // manager per process, so all wrappers share the same registrations.
        return new LocalBroadcasts(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Pass the same receiver object that was registered.
        manager.unregisterReceiver(receiver);
    }
}
