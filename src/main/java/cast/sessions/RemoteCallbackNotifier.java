/*
 * Relays connection events from a CastSession to its remote session object. Each method reads
 * session.remoteSession and does nothing when it is null; otherwise it writes the event payload
 * into a parcel from RemoteSessionProxy.obtainParcel and sends it with proxy.transact under a
 * per-event code. A RemoteException is logged through CastSession.logger and not rethrown, so
 * callers never see a failed delivery.
 */
package cast.sessions;

import android.os.Parcel;
import android.os.RemoteException;

import c9.IntResult;
import com.google.android.gms.internal.cast.e_2;
import w8.MediaManager;

/**
 * Called once the session connection is made
 * for notifying callbacks.
 */
public final class RemoteCallbackNotifier {
    /**
     * Read fresh on every notification, so a remoteSession set or cleared later takes effect on
     * the next call.
     */
    public final CastSession session;

    public RemoteCallbackNotifier(CastSession castSession) {
        this.session = castSession;
    }

    /**
     * Notifies callback that connection was
     * established
     */
    public final void notifyConnected() {
        CastSession session = this.session;
        if (session.remoteSession == null) {
            return;
        }

        try {
            // An existing media manager is released before the connected callback is sent; when
            // remoteSession is null, the manager is left untouched.
            MediaManager mediaManager = session.mediaManager;
            if (mediaManager != null) {
                mediaManager.release();
            }

            // The cast assumes the stored interface is a RemoteSessionProxy; any other
            // implementation throws ClassCastException, which the catch below does not handle.
            RemoteSessionProxy proxy = (RemoteSessionProxy) session.remoteSession;
            Parcel parcel = proxy.obtainParcel();
            // onConnected carries a null payload, written by e_2.b, and is sent under code 1.
            e_2.b(parcel, null);
            proxy.transact(parcel, 1);
        } catch (RemoteException exception) {
            CastSession.logger.error(exception, "Unable to call %s on %s.", "onConnected", RemoteSessionInterface.class.getSimpleName());
        }
    }

    /**
     * Notifies callback that connection failed
     */
    public final void notifyConnectionFailed(int socket) {
        RemoteSessionInterface remoteSession = this.session.remoteSession;

        if (remoteSession != null) {
            try {
                // The int is wrapped in an IntResult and sent under code 3.
                IntResult res = new IntResult(socket);
                RemoteSessionProxy proxy = (RemoteSessionProxy) remoteSession;
                Parcel parcel = proxy.obtainParcel();
                e_2.b(parcel, res);
                proxy.transact(parcel, 3);
            } catch (RemoteException exception) {
                CastSession.logger.error(exception, "Unable to call %s on %s.", "onConnectionFailed", RemoteSessionInterface.class.getSimpleName());
            }
        }
    }

    /**
     * Notifies callback that connection is suspended
     */
    public final void notifyConnectionSuspended(int reason) {
        RemoteSessionInterface remoteSession = this.session.remoteSession;
        if (remoteSession != null) {
            try {
                RemoteSessionProxy proxy = (RemoteSessionProxy) remoteSession;
                Parcel parcel = proxy.obtainParcel();
                // Here the reason is written as a bare int and sent under code 2, with no
                // IntResult wrapper.
                parcel.writeInt(reason);
                proxy.transact(parcel, 2);
            } catch (RemoteException exception) {
                CastSession.logger.error(exception, "Unable to call %s on %s.", "onConnectionSuspended", RemoteSessionInterface.class.getSimpleName());
            }
        }
    }

    /**
     * Notifies callback that connection is disconnected
     */
    public final void notifyDisconnected(int socket) {
        RemoteSessionInterface session = this.session.remoteSession;
        if (session != null) {
            try {
                IntResult res = new IntResult(socket);
                RemoteSessionProxy proxy = (RemoteSessionProxy) session;
                Parcel parcel = proxy.obtainParcel();
                e_2.b(parcel, res);
                proxy.transact(parcel, 3);
            } catch (RemoteException exception) {
                CastSession.logger.error(exception, "Unable to call %s on %s.", "onDisconnected", RemoteSessionInterface.class.getSimpleName());
            }
        }
    }
}
