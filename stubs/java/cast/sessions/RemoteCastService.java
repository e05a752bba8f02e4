package cast.sessions;

import android.os.IBinder;

import binder.RemoteBinder;

/**
 * Stand-in for a bundled library internal that the app does not reach: the binder proxy of the
 * Cast context's remote service.
 */
public final class RemoteCastService extends RemoteBinder implements CastRemoteClient {
    public RemoteCastService(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.ICastContext");
    }
}
