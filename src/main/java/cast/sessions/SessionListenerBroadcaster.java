/*
 * Sends session events to every entry of session.listeners, calling the method of the same name on
 * each entry cast to SessionListenerBroadcaster. Each method loops over a fresh HashSet copy, so
 * callbacks that add or remove listeners do not disturb the loop, a duplicate entry is notified
 * only once, and the delivery order is not fixed.
 */
package cast.sessions;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Broadcasts session events.
 */
public final class SessionListenerBroadcaster {
    public final CastSession session;

    public SessionListenerBroadcaster(CastSession box) {
        this.session = box;
    }

    /**
     * Sends session started event
     */
    public final void notifySessionStarted(int socket) {
        // An element that is not a SessionListenerBroadcaster fails the cast with
        // ClassCastException, which ends the loop for the remaining listeners.
        Iterator memberIt = (new HashSet(this.session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionStarted(socket);
        }
    }

    /**
     * Sends session ended event
     */
    public final void notifySessionEnded(int socket) {
        CastSession session = this.session;
        // Both steps update the session before any listener is notified of the end.
        CastSession.setConnectionStatus(session, socket);
        session.onStatusChanged(socket);

        // The copy is taken after the status update, so a listener that onStatusChanged adds is
        // included.
        Iterator memberIt = (new HashSet(session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionEnded(socket);
        }

    }

    /**
     * Sends session resumed event
     */
    public final void notifySessionResumed() {
        Iterator memberIt = (new HashSet(this.session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionResumed();
        }
    }

    /**
     * Sends session suspended event
     */
    public final void notifySessionSuspended() {
        Iterator memberIt = (new HashSet(this.session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionSuspended();
        }
    }

    /**
     * Sends session start fail event
     */
    public final void notifySessionStartFailed(int socket) {
        Iterator memberIt = (new HashSet(this.session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionStartFailed(socket);
        }
    }

    /**
     * Sends session ending event
     */
    public final void notifySessionEnding() {
        Iterator memberIt = (new HashSet(this.session.listeners)).iterator();

        while (memberIt.hasNext()) {
            ((SessionListenerBroadcaster) memberIt.next()).notifySessionEnding();
        }
    }
}
