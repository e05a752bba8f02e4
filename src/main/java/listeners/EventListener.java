package listeners;

import sdk.LoginResult;

// Told when a login fails.
public interface EventListener {
    /**
     * Receives the login failure; this interface has no success callback.
     */
    void onError(LoginResult result);
}
