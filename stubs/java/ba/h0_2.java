package ba;

import android.os.RemoteException;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement service's
 * binder. a0 sends the current screen (id, name, class) of a package.
 */
public interface h0_2 {
    void a0(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
