package app.auth;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the social sign-in SDK's device-login dialog (that SDK is not served here). It
 * keeps the request being processed, shows a progress view while waiting, and ends the login by
 * closing its dialog; no code is ever issued, so no login completes through it.
 */
public class LoginFragment extends DialogFragment {
    public static final int REQUEST_CODE = 0xface;

    public Dialog dialog;
    public AuthRequest pendingRequest;
    public String finishedUserId;

    public View createView(boolean waiting) {
        Context context = requireContext();
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        return progress;
    }

    public void processRequest(AuthRequest request) {
        this.pendingRequest = request;
    }

    public void finishLogin(String userId, Object permissions, String accessToken,
                            java.util.Date expirationTime, java.util.Date dataAccessExpirationTime) {
        this.finishedUserId = userId;
        this.pendingRequest = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
