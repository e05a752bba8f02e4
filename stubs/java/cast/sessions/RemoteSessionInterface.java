package cast.sessions;

import android.os.IInterface;

/**
 * Stand-in for a bundled library internal that the app does not reach: the remote session
 * callback interface a Cast session reports its connection events to.
 */
public interface RemoteSessionInterface extends IInterface {
}
