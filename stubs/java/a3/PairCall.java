package a3;

import u8.CastClient;

/**
 * Stand-in for a bundled library internal that the app does not reach: the remote call of a Cast
 * joinApplication request (the client, the application id and the session id).
 */
public final class PairCall {
    public final CastClient client;
    public final String applicationId;
    public final String sessionId;

    public PairCall(CastClient client, String applicationId, String sessionId) {
        this.client = client;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
    }
}
