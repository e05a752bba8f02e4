package castclient;

import cast.sessions.CastLogger;
import cast.sessions.CastRemoteClient;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast context as the
 * media notification reads it, holding its remote service.
 */
public final class RecentsClient {
    public static final CastLogger logger = new CastLogger("CastContext");

    public final CastRemoteClient service;

    public RecentsClient(CastRemoteClient service) {
        this.service = service;
    }
}
