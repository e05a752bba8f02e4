package bc;

import android.util.Log;
import android.widget.Toast;

import androidx.room.Room;

import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.localDB.Session;

import u3.ErrorListener;
import u3.ResponseListener;
import u3.VolleyError;

/**
 * The reply to leaving the subscribe screen with back (SubscribePackageActivity.fetchPackages,
 * which logs this device out with logoutFromSingleDevice): the stored sessions are wiped and the
 * user is logged out to the login flow. kind 7 is the subscribe screen's. A failed request leaves
 * the user on the screen with a message.
 */
public final class ResponseDispatcher implements ResponseListener, ErrorListener {
    public final SubscribePackageActivity activity;
    public final int kind;

    public ResponseDispatcher(SubscribePackageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        Log.d("LOGOUT_SELF", String.valueOf(response));
        // allowMainThreadQueries lets the deleteAll below run on the listener's thread without
        // Room rejecting it.
        Session sessions = Room.databaseBuilder(activity, Session.class, "dbSessions")
                .allowMainThreadQueries()
                .build();
        sessions.sessionDao().deleteAll();
        // The sessions are cleared before this step, so no stored session outlives the logout.
        new android.support.v4.media.d_2(4).b(activity);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("LOGOUT_SELF", String.valueOf(error));
        // On failure nothing is deleted, and the user stays on the screen.
        Toast.makeText(activity, "Some Error Occurred, Please Try again", Toast.LENGTH_LONG).show();
    }
}
