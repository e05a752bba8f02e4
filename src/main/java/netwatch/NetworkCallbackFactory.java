package netwatch;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;
import android.widget.Toast;

/**
 * Makes the network callback a screen registers while it is in the foreground: losing the network
 * tells the user with a toast on the screen's UI thread, and both events are logged. The screens
 * that import network.NetworkCallbackFactory get this same class under that name.
 */
public class NetworkCallbackFactory {
    public final Activity activity;

    public NetworkCallbackFactory(Activity activity) {
        this.activity = activity;
    }

    public final ConnectivityManager.NetworkCallback create() {
        // The callback holds this activity until it is unregistered, so a registered callback
        // keeps the screen alive.
        final Activity host = this.activity;
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Log.d("NetworkCallback", "available " + network);
            }

            @Override
            public void onLost(Network network) {
                Log.d("NetworkCallback", "lost " + network);
                // Network callbacks arrive on a connectivity thread, so the toast has to be posted
                // to the UI thread.
                host.runOnUiThread(() -> {
                    // The screen may be closing by the time this runs; no toast is shown then.
                    if (!host.isFinishing()) {
                        Toast.makeText(host, "No internet connection", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
    }

    public final ConnectivityManager.NetworkCallback createCallback() {
        // Same as create(); each call makes a new callback, so unregister the instance that was
        // registered.
        return create();
    }
}
