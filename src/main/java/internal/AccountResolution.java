package internal;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

/** The served ResolveAccountRequest under the name the sign-in request uses. */
public class AccountResolution extends ResolveAccountRequest {
    /**
     * All three arguments are passed to ResolveAccountRequest unchanged; nothing is checked here.
     */
    public AccountResolution(Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        super(account, sessionId, signInAccountHint);
    }
}
