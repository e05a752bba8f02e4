/*
 * A request built with method code 1 whose form parameters hold one value: variants 0 through 6
 * send it as "userID", and any other variant sends it as "url".
 */
package app.callbacks;

import java.util.Map;

import m3.HashUtil;
import u3.ErrorListener;
import u3.ResponseListener;
import v3.BaseRequest;

public final class UserIdRequest extends BaseRequest {

    public final String value;
    public final int variant;

    public UserIdRequest(String url, String userId, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int variant) {
        super(1, errorListener, listener, url);
        this.variant = variant;
        this.value = userId;
    }

    @Override
    public final Map getParams() {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return HashUtil.paramsOf("userID", value);
            default:
                // For example, variant 7 or -1 lands here and sends the value under "url".
                return HashUtil.paramsOf("url", value);
        }
    }
}
