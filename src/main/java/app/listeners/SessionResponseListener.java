package app.listeners;

/**
 * Receives the reply of the login session request (a request response listener).
 */
public interface SessionResponseListener extends u3.n_2 {
}
