package app.auth;

import android.os.Bundle;

import login.LoginResult;

/** Receives a finished login web dialog: the request, the returned values or the error. */
public interface AuthPresenter {
    /**
     * values holds what the dialog returned; error describes a failure.
     */
    void handleResult(AuthRequest request, Bundle values, LoginResult error);
}
