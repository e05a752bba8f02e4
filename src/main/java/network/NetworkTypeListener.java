package network;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ExoPlayer's network type observer as the connectivity receiver drives it: the receiver works out
 * the network type (a C.NETWORK_TYPE_* value) and update() keeps it, telling the listeners when it
 * changes.
 */
public final class NetworkTypeListener {
    public final CopyOnWriteArrayList<NetworkTypeObserver.Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void update(int networkType, NetworkTypeListener observer) {
        // The check and the write happen under one lock, so a change is reported only once.
        synchronized (observer) {
            if (observer.networkType == networkType) {
                return;
            }
            observer.networkType = networkType;
        }
        // Listeners are told outside the lock, and iterating the copy-on-write snapshot lets
        // listeners be added or removed meanwhile.
        for (NetworkTypeObserver.Listener listener : observer.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
