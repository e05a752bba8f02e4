package cast.sessions;

import android.os.IInterface;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast context's remote
 * service interface (its name appears in failure logs).
 */
public interface CastRemoteClient extends IInterface {
}
