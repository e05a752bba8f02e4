package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * Makes the connectivity callback a screen registers in onResume and unregisters in onPause
 * (Wi-Fi or cellular). The screens keep one instance for both calls; it records each change in
 * the log under the screen's name.
 */
public final class NetworkCallbackFactory {
    private final Context activity;

    public NetworkCallbackFactory(Context activity) {
        this.activity = activity;
    }

    public ConnectivityManager.NetworkCallback create() {
        final String screen = activity.getClass().getSimpleName();
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d("NetworkCallback", screen + ": network available");
            }

            @Override
            public void onLost(Network network) {
                Log.d("NetworkCallback", screen + ": network lost");
            }
        };
    }

    public ConnectivityManager.NetworkCallback createCallback() {
        return create();
    }
}
