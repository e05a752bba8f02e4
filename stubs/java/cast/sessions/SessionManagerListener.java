package cast.sessions;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast framework's
 * session manager listener as the listener stub calls it.
 */
public interface SessionManagerListener {
    void onSessionStarting(Session2 session);

    void onSessionStarted(Session2 session, String sessionId);

    void onSessionStartFailed(Session2 session, int error);

    void onSessionEnding(Session2 session);

    void onSessionEnded(Session2 session, int error);

    void onSessionResumed(Session2 session, String sessionId);

    void onSessionResumeState(Session2 session, boolean wasSuspended);

    void onSessionResumeFailed(Session2 session, int error);

    void onSessionSuspended(Session2 session, int reason);
}
