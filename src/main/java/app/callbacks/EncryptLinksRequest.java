package app.callbacks;

import com.zentebex.joy.joymob.PlayerActivity;

import api.AppState;
import api.HomeItemAdapter;
import m3.HashUtil;
import listeners.ChannelAdapter;
import u3.m_2;
import v3.h_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose form fields depend on mode, so the type of source must match the mode.
 */
public final class EncryptLinksRequest extends h_2 {
    public final int mode;
    public final Object source;
    public final String url;

    public EncryptLinksRequest(String url, Object source, ChannelAdapter listener, m_2 callback, int customNoRole) {
        // The endpoint is fixed here; h() supplies the body fields for it.
        super(1, callback, listener, "https://media-api.example/tv/api/v1/common/encryptLinksNew.php");
        this.mode = customNoRole;
        this.url = url;
        this.source = source;
    }

    // Form fields; mode 0 takes the user from a PlayerActivity, any other mode from a HomeItemAdapter
    // (channel grid: the user id its rows load into the adapter) or from the user reference a list
    // click fills.
    @Override
    public final Map h() {
        int i10 = this.mode;
        Object obj = this.source;
        String str = this.url;
        // Mode 0 casts source to PlayerActivity and any other mode casts it to HomeItemAdapter. A
        // source of the other type throws ClassCastException.
        switch (i10) {
            case 0:
                HashMap paramChannelAuth = HashUtil.newHashMap("url", str);
                paramChannelAuth.put("user", ((PlayerActivity) obj).userId);
                paramChannelAuth.put("token", AppState.imageUrl);
                paramChannelAuth.put("sessionID", AppState.filterType);
                return paramChannelAuth;
            default:
                HashMap paramChannelAuth2 = HashUtil.newHashMap("url", str);
                paramChannelAuth2.put("user", obj instanceof HomeItemAdapter ? (String) ((HomeItemAdapter) obj).activity : (String) ((kotlin.jvm.internal.Ref.ObjectRef) obj).element);
                paramChannelAuth2.put("token", AppState.imageUrl);
                paramChannelAuth2.put("sessionID", AppState.filterType);
                return paramChannelAuth2;
        }
    }
}
