/*
 * Pairs a messaging instance with a context, and reports whether the device has a connected active
 * network, read fresh from the system on each call.
 */
package support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

// Holds the messaging instance whose sync waits for connectivity.
public final class ConnectivityHolder {
    public final FirebaseMessaging messaging;
    private final Context context;

    public ConnectivityHolder(FirebaseMessaging messaging, Context context) {
        this.messaging = messaging;
        this.context = context;
    }

    /**
     * Synchronized on this holder, so concurrent checks on the same instance run one at a time.
     */
    public synchronized boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service or an active network there is no info, and the result is
        // false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
