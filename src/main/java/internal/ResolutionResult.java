package internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

/** The served ResolveAccountResponse under the name the sign-in response uses. */
public class ResolutionResult extends ResolveAccountResponse {
    /**
     * The connection result is passed to ResolveAccountResponse unchanged.
     */
    public ResolutionResult(ConnectionResult connectionResult) {
        super(connectionResult);
    }
}
