/*
 * Parses a JSON reply whose "data" array lists sessions, rebuilds the fragment's device list from
 * it and puts a new adapter on the session list view. Any parse error, including a missing field,
 * is printed and stops the update.
 */
package androidx.fragment.app;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import api.SessionAdapter;
import app.model.SessionModel;
import app.movies.LinkedDevicesFragment;

/** The linked-devices list (kind 27): the current sessions (data[]) fill the fragment's device list. */
public final class FragmentCallback implements u3.n_2 {
    public final LinkedDevicesFragment fragment;
    public final int kind;
    public final Context context;

    public FragmentCallback(LinkedDevicesFragment fragment, int kind, Context context) {
        this.fragment = fragment;
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void d(Object response) {
        try {
            JSONArray data = new JSONObject(String.valueOf(response)).getJSONArray("data");
            // Clearing first stops a repeated reply from duplicating devices; a row missing any of
            // the thirteen string fields throws partway, leaving the list partly filled.
            fragment.devices.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                fragment.devices.add(new SessionModel(row.getString("app_version"), row.getString("device_name"), row.getString("id"),
                        row.getString("ip"), row.getString("mac"), row.getString("os_version"), row.getString("platform"),
                        row.getString("player_id"), row.getString("status"), row.getString("user_id"),
                        row.getString("device_manufacturer"), row.getString("device_brand"), row.getString("customer_type")));
            }
            // Reached only once every row has parsed, so a failed reply leaves the old adapter in
            // place.
            fragment.allSessionsList.setAdapter(new SessionAdapter(context, fragment.devices, "Linked", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
