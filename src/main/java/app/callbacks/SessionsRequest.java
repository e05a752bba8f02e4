/*
 * Builds, for a NAYATVActivity, the map returned by h, and in mode 0 also supplies its own o. Mode
 * 0 puts the action "getCurrentSessions", and any mode other than 0 and 1 puts
 * "logoutFromAllDevices". Both carry the activity's userId with the token and session id from
 * AppState. Mode 1 sends userid, type, network and city instead. The activity's userId and
 * userCity, and the AppState values, are read each time h runs, not at construction.
 */
package app.callbacks;

import com.zentebex.joy.joymob.NAYATVActivity;

import java.util.HashMap;
import java.util.Map;

import api.AppState;

public final class SessionsRequest extends v3.h_2 {
    public final NAYATVActivity activity;
    public final int mode;

    public SessionsRequest(String str, NAYATVActivity nAYATVActivity, u3.n_2 errorListener, u3.m_2 listener, int mode) {
        super(1, listener, errorListener, str);
        this.mode = mode;
        this.activity = nAYATVActivity;
    }

    @Override
    public final Map h() {
        NAYATVActivity nAYATVActivity = this.activity;
        HashMap map;
        switch (mode){
            case 0:
                map = m3.g_2.n("action", "getCurrentSessions");
                map.put("userId", nAYATVActivity.userId);
                map.put("token", AppState.apiToken);
                map.put("sessionID", AppState.sessionId);
                map.put("platform", "Mobile");
                break;
            case 1:
                map = new HashMap<>();
                // Mode 1 spells the key userid in lower case, while the other two modes use
                // userId.
                map.put("userid", nAYATVActivity.userId);
                map.put("type", AppState.provider);
                map.put("network", AppState.sessionKey);
                map.put("city", nAYATVActivity.userCity);
                break;
            default:
                map = m3.g_2.n("action", "logoutFromAllDevices");
                map.put("userId", nAYATVActivity.userId);
                map.put("token", AppState.apiToken);
                map.put("sessionID", AppState.sessionId);
                map.put("platform", "Mobile");
                break;
        }

        return map;
    }

    @Override
    public final u3.o_2 o(u3.j_2 response) {
        u3.o_2 result;
        switch (mode){
            case 0:
                Integer num = response.a;
                // A null status, or any status other than 200, becomes a u3.o_2 built from a
                // u3.p_2 whose text ends with the value. For example, 404 gives "Non-OK status
                // code: 404", and a missing status gives "Non-OK status code: null".
                if (num == null || num.intValue() != 200) {
                    result = new u3.o_2(new u3.p_2("Non-OK status code: " + num));
                } else {
                    byte[] bArr = response.b;
                    kc.i0_2.i("data", bArr);
                    // For status 200, the bytes are turned into a String using wg.a_2.a. That
                    // String is passed with the result of e_2.P on the same response.
                    result = new u3.o_2(new String(bArr, wg.a_2.a), com.bumptech.glide.e_2.P(response));
                }
                return result;
            default:
                // Every mode other than 0 hands the response to the superclass o unchanged.
                return super.o(response);
        }



    }
}
