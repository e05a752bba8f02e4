/*
 * Listener for the login confirmation dialog: it captures the user id, permissions, access token
 * and both expiry dates when created, and on any button click passes them unchanged to
 * LoginFragment.finishLogin.
 */
package app.auth;

import android.content.DialogInterface;

import java.util.Date;

import app.database.SessionDao;

/**
 * All captured values are final, so finishLogin gets exactly what existed when the dialog was
 * built.
 */
public final class PermissionConfirmListener implements DialogInterface.OnClickListener {
    public final LoginFragment fragment;
    public final String userId;
    public final SessionDao permissions;
    public final String accessToken;
    public final Date expirationTime;
    /**
     * Kept apart from expirationTime because finishLogin takes both expiry dates as separate
     * arguments.
     */
    public final Date dataAccessExpirationTime;

    public PermissionConfirmListener(
            LoginFragment fragment,
            String userId,
            SessionDao permissions,
            String accessToken,
            Date expirationTime,
            Date dataAccessExpirationTime) {
        this.fragment = fragment;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationTime = expirationTime;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
    }

    /**
     * The dialog and the button index are ignored; any click completes the login.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.finishLogin(
                userId, permissions, accessToken, expirationTime, dataAccessExpirationTime);
    }
}
