/*
 * Handles server replies for the selection screen. Action 0 lists sessions, and any other action
 * treats the reply as a logout result. For a listing, each entry of the JSON "data" array becomes
 * a SessionModel in the activity's items list, and a new SessionAdapter is set on the AllSessions
 * list. For a logout, an "error" value of "false" empties the local session database and finishes
 * the activity; otherwise a failure toast is shown. Checked JSON exceptions leave d unchanged
 * through sneakyThrow.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.SessionAdapter;
import app.model.SessionModel;
import com.zentebex.joy.joymob.SelectionActivity;
import com.zentebex.joy.joymob.localDB.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kc.i0_2;

public final class SelectionResponseHandler implements u3.n_2 {
    public final int action;
    public final SelectionActivity activity;

    public SelectionResponseHandler(SelectionActivity selectionActivity, int i) {
        this.action = i;
        this.activity = selectionActivity;
    }

    @Override
    public final void d(Object obj) {
        try {
            Class<Session> cls = Session.class;
            switch (this.action) {
                case 0:
                    int initialState = SelectionActivity.INITIAL_STATE;
                    try {
                        String response = obj.toString();
                        JSONObject jSONObject = new JSONObject(response);
                        // items is cleared before parsing, so each reply replaces the list. If
                        // parsing fails partway, the entries added so far remain and the adapter
                        // is still built.
                        this.activity.items.clear();
                        JSONArray jSONArray = new JSONArray(jSONObject.getJSONArray("data").toString());
                        int length = jSONArray.length();
                        // Each entry must have every key read here, because getString throws on a
                        // missing one. That ends the loop, and the exception is caught and printed
                        // below.
                        for (int i = 0; i < length; i++) {
                            ArrayList items = this.activity.items;
                            String appVersion = jSONArray.getJSONObject(i).getString("app_version");
                            i0_2.i("getString(...)", appVersion);
                            String deviceName = jSONArray.getJSONObject(i).getString("device_name");
                            i0_2.i("getString(...)", deviceName);
                            String id = jSONArray.getJSONObject(i).getString("id");
                            i0_2.i("getString(...)", id);
                            String ip = jSONArray.getJSONObject(i).getString("ip");
                            i0_2.i("getString(...)", ip);
                            String mac = jSONArray.getJSONObject(i).getString("mac");
                            i0_2.i("getString(...)", mac);
                            String osVersion = jSONArray.getJSONObject(i).getString("os_version");
                            i0_2.i("getString(...)", osVersion);
                            String platform = jSONArray.getJSONObject(i).getString("platform");
                            i0_2.i("getString(...)", platform);
                            String playerId = jSONArray.getJSONObject(i).getString("player_id");
                            i0_2.i("getString(...)", playerId);
                            String status = jSONArray.getJSONObject(i).getString("status");
                            i0_2.i("getString(...)", status);
                            String userId = jSONArray.getJSONObject(i).getString("user_id");
                            i0_2.i("getString(...)", userId);
                            String deviceManufacturer = jSONArray.getJSONObject(i).getString("device_manufacturer");
                            i0_2.i("getString(...)", deviceManufacturer);
                            String deviceBrand = jSONArray.getJSONObject(i).getString("device_brand");
                            i0_2.i("getString(...)", deviceBrand);
                            String customerType = jSONArray.getJSONObject(i).getString("customer_type");
                            i0_2.i("getString(...)", customerType);
                            items.add(new SessionModel(appVersion, deviceName, id, ip, mac, osVersion, platform, playerId, status, userId, deviceManufacturer, deviceBrand, customerType));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SelectionActivity selectionActivity = this.activity;
                    // A new adapter is created and set on every listing reply.
                    SessionAdapter sessionAdapter = new SessionAdapter(selectionActivity, selectionActivity.items, "Selection", 1);
                    RecyclerView recyclerView = this.activity.AllSessions;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(sessionAdapter);
                        return;
                    } else {
                        i0_2.F("AllSessions");
                        throw null;
                    }
                default:
                    SelectionActivity logoutActivity = this.activity;
                    String logoutResponse = obj.toString();
                    int currentState = SelectionActivity.INITIAL_STATE;
                    // Only an "error" value of exactly "false" counts as success. If the key is
                    // missing, a JSONException escapes through sneakyThrow.
                    if (new JSONObject(logoutResponse).getString("error").equals("false")) {
                        // Both outcomes run new d_2(4).b(activity); only success also clears the
                        // session database and finishes the activity.
                        e2.v builder = d5.l_2.f(logoutActivity, cls, "dbSessions");
                        builder.j = true;
                        ((Session) builder.b()).sessionDao().deleteAll();
                        new android.support.v4.media.d_2(4).b(logoutActivity);
                        logoutActivity.finish();
                        return;
                    }
                    Toast.makeText(logoutActivity, "Some Error Occured, Please Try again", Toast.LENGTH_LONG).show();
                    new android.support.v4.media.d_2(4).b(logoutActivity);
                    return;
            }
        } catch (Throwable thrown) {
            // Exceptions leave d unwrapped, except those already caught during the action-0
            // parsing.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged through the interface method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
