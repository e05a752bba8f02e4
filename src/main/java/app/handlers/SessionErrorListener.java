package app.handlers;

/**
 * Receives the failure of the login session request (a request error listener).
 */
public interface SessionErrorListener extends u3.m_2 {
}
