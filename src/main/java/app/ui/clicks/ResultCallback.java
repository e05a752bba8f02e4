package app.ui.clicks;

import android.os.Bundle;

import login.LoginResult;

/** Completion listener of a login web dialog: the returned values, or the error. */
public interface ResultCallback {
    /**
     * Called once the dialog ends, with the returned values or the error.
     */
    void onRequestComplete(Bundle values, LoginResult error);
}
