/*
 * Keeps a RequestTargetPool listener and a mutable isConnected flag, and offers a static check of
 * the active network through the system connectivity service.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.work.RequestTargetPool;

// Watches connectivity so image requests restart when the device reconnects.
public final class ConnectivityMonitor {
    public final RequestTargetPool listener;
    public boolean isConnected;

    public ConnectivityMonitor(RequestTargetPool listener) {
        this.listener = listener;
    }

    public static boolean checkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, or if the lookup below throws, the answer defaults to
        // connected.
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network counts as disconnected.
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
