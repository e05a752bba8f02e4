package session;

/** A custom tabs session: the service binder and the callback it was opened with. */
public final class AuthSession {
    public final Object service;
    public final Object callback;

    /**
     * Both values are typed Object and stored unchecked.
     */
    public AuthSession(Object service, Object callback) {
        this.service = service;
        this.callback = callback;
    }
}
