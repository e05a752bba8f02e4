/*
 * Static state shared by every subclass: one lock and the current AuthSession, which starts out
 * null.
 */
package app.auth;

import java.util.concurrent.locks.ReentrantLock;

import session.AuthSession;

public abstract class AuthStateHolder extends base.BaseAuthState {

    /**
     * No code here acquires the lock; any caller touching currentLoginState must take and release
     * it itself.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static AuthSession currentLoginState = null;
}
