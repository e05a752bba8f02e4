package u8;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import e9.RequestBuilder;
import fa.Result;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast API client.
 * submit(kind, call) runs a built call against the Cast service; no Cast service is bound here,
 * so the call's task fails with API_NOT_CONNECTED.
 */
public class CastClient {
    public Result submit(int kind, RequestBuilder call) {
        return new Result(Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED))));
    }
}
