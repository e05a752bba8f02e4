/*
 * Acts as the hosting activity's menu-click, response and error listener at once; mode changes
 * only how a successful response is handled. In mode 1 it reads an error flag, and when that is
 * "false" it clears the local sessions table through a database built for main-thread queries.
 * Both outcomes then run the same follow-up action. Any other mode rebuilds the activity's item
 * list from the "data" array as SessionModel entries and binds a new SessionAdapter to the
 * sessions RecyclerView. Network errors show a toast. Menu clicks open the filter screen in locked
 * mode or the profile screen.
 */
package app.callbacks;

import android.content.Intent;
import android.support.v4.media.d_2;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.i3_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.joy.joymob.FilterActivity;
import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.AppState;
import api.SessionAdapter;
import app.model.SessionModel;
import d5.DatabaseBuilder;
import e2.DbRequest;
import kotlin.jvm.internal.Intrinsics;
import u3.ErrorListener;
import u3.ResponseListener;
import u3.VolleyError;

public final class NayatvCallback implements i3_2, ResponseListener, ErrorListener {
    public final int mode;
    public final NAYATVActivity activity;

    public NayatvCallback(NAYATVActivity nAYATVActivity, int i) {
        this.mode = i;
        this.activity = nAYATVActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            d_2 action;
            // case 0 and default share one body, so every mode except 1 parses the session list.
            switch (this.mode) {
                case 0:
                default:
                    String response = (String) obj;
                    int i = NAYATVActivity.DEFAULT_VALUE;
                    NAYATVActivity nAYATVActivity = this.activity;
                    JSONObject jSONObject = new JSONObject(response.toString());
                    // The list is cleared before refilling, so each response replaces the previous
                    // sessions instead of adding to them.
                    nAYATVActivity.items.clear();
                    // getJSONArray throws if "data" is missing; the array is then parsed again
                    // from its text form.
                    JSONArray jSONArray = new JSONArray(jSONObject.getJSONArray("data").toString());
                    int length = jSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        ArrayList arrayList = nAYATVActivity.items;
                        // Each of the thirteen keys is read with getString, which throws when a
                        // key is absent. That aborts the loop, leaves items partly filled and
                        // keeps the old adapter, and the exception is rethrown unchanged.
                        String string = jSONArray.getJSONObject(i2).getString("app_version");
                        String string2 = jSONArray.getJSONObject(i2).getString("device_name");
                        String string3 = jSONArray.getJSONObject(i2).getString("id");
                        String string4 = jSONArray.getJSONObject(i2).getString("ip");
                        String string5 = jSONArray.getJSONObject(i2).getString("mac");
                        String string6 = jSONArray.getJSONObject(i2).getString("os_version");
                        String string7 = jSONArray.getJSONObject(i2).getString("platform");
                        String string8 = jSONArray.getJSONObject(i2).getString("player_id");
                        String string9 = jSONArray.getJSONObject(i2).getString("status");
                        String string10 = jSONArray.getJSONObject(i2).getString("user_id");
                        String string11 = jSONArray.getJSONObject(i2).getString("device_manufacturer");
                        String string12 = jSONArray.getJSONObject(i2).getString("device_brand");
                        String string13 = jSONArray.getJSONObject(i2).getString("customer_type");
                        // The constructor arguments follow the order in which the keys are read
                        // above.
                        arrayList.add(new SessionModel(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13));
                    }
                    ArrayList arrayList2 = nAYATVActivity.items;
                    // A new adapter is created on every response, wrapping the same items list
                    // that was just refilled.
                    SessionAdapter adapter = new SessionAdapter(nAYATVActivity, arrayList2, "Selection", 1);
                    RecyclerView recyclerView = nAYATVActivity.AllSessions;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("AllSessions");
                        throw null;
                    }
                case 1:
                    String response2 = (String) obj;
                    int i3 = NAYATVActivity.DEFAULT_VALUE;
                    // Only a string equal to "false" counts as success; a missing error key throws
                    // JSONException.
                    if (new JSONObject(response2.toString()).getString("error").equals("false")) {
                        DbRequest dbBuilder = DatabaseBuilder.databaseBuilder(this.activity, Session.class, "dbSessions");
                        // This allows the deleteAll call below to run synchronously inside this
                        // callback.
                        dbBuilder.allowMainThreadQueries = true;
                        ((Session) dbBuilder.build()).sessionDao().deleteAll();
                        // Both branches end with the same follow-up action on the activity; only
                        // the success branch clears the table first.
                        action = new d_2(4);
                    } else {
                        Toast.makeText(this.activity, "Some Error Occurred, Please Try again", Toast.LENGTH_LONG).show();
                        action = new d_2(4);
                    }
                    action.b(this.activity);
                    return;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onError(VolleyError error) {
        int i = NAYATVActivity.DEFAULT_VALUE;
        // The error itself is ignored and the user sees one fixed message.
        Toast.makeText(this.activity, "An error occurred, please try again later", Toast.LENGTH_LONG).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = NAYATVActivity.DEFAULT_VALUE;
        int itemId = menuItem.getItemId();
        NAYATVActivity nAYATVActivity = this.activity;
        Intent intent;
        // Choosing lock clears AppState.history before opening the filter screen with the "locked"
        // extra set to "lockedContent".
        if (itemId == R.id.lock) {
            AppState.history.clear();
            intent = new Intent(nAYATVActivity, FilterActivity.class);
            intent.putExtra("locked", "lockedContent");
        } else if (itemId == R.id.profile) {
            intent = new Intent(nAYATVActivity, ProfileActivity.class);
        } else {
            // Other item ids are left unhandled and start no activity.
            return false;
        }
        nAYATVActivity.startActivity(intent);
        nAYATVActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
        // The method returns false even after starting an activity.
        return false;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
