package network;

import android.app.Activity;

/**
 * The connectivity callback a screen registers in onResume and unregisters in onPause (Wi-Fi or
 * cellular), under the name Landing, Detailed, Profile and BottomNavigator import: the one class
 * netwatch.NetworkCallbackFactory, which logs each change and tells the user when the network is
 * lost.
 */
public final class NetworkCallbackFactory extends netwatch.NetworkCallbackFactory {
    /**
     * Adds nothing to its parent, so behaviour changes belong in netwatch.NetworkCallbackFactory.
     */
    public NetworkCallbackFactory(Activity activity) {
        super(activity);
    }
}
