/*
 * Builds the form request that posts a link together with the user and the current session values
 * to an encryption endpoint. The caller supplies the link, a shared reference to the user id, and
 * the success and error callbacks; getParams reads the user reference and the two AppState values
 * only when the form fields are requested, not when the request is created. Both modes produce the
 * same four fields.
 */
package api;

import java.util.HashMap;
import java.util.Map;

import network.ErrorHandler;
import listeners.ChannelAdapter;
import maps.HashUtil;
import kotlin.jvm.internal.Ref.ObjectRef;
import requests.FormRequest;

public final class EncryptLinksRequest extends FormRequest {
    public final int mode;
    public final String url;
    /**
     * A shared reference rather than a copied string, so whatever the caller put into element
     * before the parameters are built is what gets sent.
     */
    public final ObjectRef userInfo;

    /**
     * The 1 and the URL go to FormRequest together with the two callbacks; mode is kept only for
     * getParams.
     */
    public EncryptLinksRequest(String link, ObjectRef userRef, ChannelAdapter channelAdapter, ErrorHandler errorHandler, int mode) {
        super(1, errorHandler, channelAdapter, "https://media-api.example/tv/api/v1/common/encryptLinksNew.php");
        this.mode = mode;
        this.url = link;
        this.userInfo = userRef;
    }

    @Override
    public final Map getParams() {
        int mode = this.mode;
        ObjectRef userRef = this.userInfo;
        String link = this.url;
        // Both branches build the same map: for link "a" it holds url "a", user from
        // userRef.element, token from AppState.imageUrl and sessionID from AppState.filterType.
        switch (mode) {
            case 0:
                {
                    HashMap params = HashUtil.hashMapOf("url", link);
                    params.put("user", userRef.element);
                    params.put("token", AppState.imageUrl);
                    params.put("sessionID", AppState.filterType);
                    return params;
                }
            default:
                {
                    HashMap params = HashUtil.hashMapOf("url", link);
                    params.put("user", userRef.element);
                    params.put("token", AppState.imageUrl);
                    params.put("sessionID", AppState.filterType);
                    return params;
                }
        }
    }
}
