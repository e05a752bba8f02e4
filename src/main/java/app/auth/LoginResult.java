/*
 * Carries one login's outcome in fields set only by the constructor. The five-argument constructor
 * forwards to the six-argument one and leaves authenticationToken null.
 */
package app.auth;

import sdk.AccessCredential;
import sdk.AuthCredential;

// The outcome of a login: the code, the tokens on success, or the error text.
public final class LoginResult {
    /**
     * Nothing here checks the arguments, so any field may be null, the code included; callers must
     * not assume the tokens are present.
     */
    public final LoginRequest request;
    public final ResultCode code;
    public final AccessCredential accessToken;
    public final AuthCredential authenticationToken;
    public final String errorMessage;
    public final String errorCode;

    public LoginResult(LoginRequest request, ResultCode code, AccessCredential accessToken, AuthCredential authenticationToken, String errorMessage, String errorCode) {
        this.request = request;
        this.code = code;
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public LoginResult(LoginRequest request, ResultCode code, AccessCredential accessToken, String errorMessage, String errorCode) {
        this(request, code, accessToken, null, errorMessage, errorCode);
    }
}
