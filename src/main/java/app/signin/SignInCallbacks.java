/*
 * Binder interface through which a sign-in result response is handed back.
 */
package app.signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInResponse(SignInResultResponse signInResultResponse);
}
