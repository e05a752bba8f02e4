/*
 * Holds a URL, listeners, a source object and a kind code, and builds a string-keyed parameter map
 * from them when h() is called. Kind 0 takes user id and city from a BottomNavigatorActivity and
 * adds shared AppState values, kind 1 builds a logout-from-all-devices map for a
 * SelectionActivity, kind 2 mirrors kind 0 for a TvFragment, and any other kind reads a username
 * from a WebSheetFragment. The source must be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import api.AppState;
import api.WebSheetFragment;
import app.movies.TvFragment;
import app.util.HashUtil;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.SelectionActivity;

import java.util.HashMap;
import java.util.Map;

public final class FormRequest extends v3.h_2 {

    public final int kind;

    public final Object source;

    /**
     * The two listeners reach the superclass in the opposite order to this constructor's
     * parameters: error listener first, then listener.
     */
    public FormRequest(String url, Object source, u3.n_2 listener, u3.m_2 errorListener, int kind){
        super(1, errorListener, listener, url);
        this.source = source;
        this.kind = kind;
    }
    @Override
    public final Map h() {
        HashMap hashMap;
        switch (this.kind) {
            case 0:
                hashMap = new HashMap();
                hashMap.put("userid", ((BottomNavigatorActivity) this.source).userId);
                hashMap.put("type", AppState.provider);
                hashMap.put("network", AppState.sessionKey);
                hashMap.put("city", ((BottomNavigatorActivity) this.source).userCity);
                break;
            case 1:
                hashMap = HashUtil.newHashMap("action", "logoutFromAllDevices");
                hashMap.put("userId", ((SelectionActivity) this.source).username);
                // The "token" and "sessionID" values come from AppState fields named imageUrl and
                // filterType, the same pairing SessionRequest2 uses for login.
                hashMap.put("token", AppState.imageUrl);
                hashMap.put("sessionID", AppState.filterType);
                hashMap.put("platform", "Mobile");
                break;
            case 2:
                hashMap = new HashMap();
                hashMap.put("userid", ((TvFragment) this.source).userId);
                hashMap.put("type", AppState.provider);
                hashMap.put("network", AppState.sessionKey);
                hashMap.put("city", ((TvFragment) this.source).userCity);
                break;
            // Reached for every kind other than 0, 1 and 2, so passing kind 5 with a
            // WebSheetFragment source is handled the same as kind 3.
            default:
                hashMap = new HashMap();
                WebSheetFragment mWebSheetFragment = (WebSheetFragment) this.source;
                androidx.appcompat.widget.AppCompatEditText userNameView = mWebSheetFragment.userNameInput;
                if (userNameView == null) {
                    kc.i0_2.F("txtUserName");
                    // throw null raises a NullPointerException, so no map is returned when the
                    // input view is missing.
                    throw null;
                }
                // String.valueOf turns null text into the string "null" rather than failing.
                hashMap.put("username", String.valueOf(userNameView.getText()));
                hashMap.put("platform", "NAYATV");
                break;
        }
        return hashMap;
    }
}
