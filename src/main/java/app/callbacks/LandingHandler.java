/*
 * Callbacks for the landing screen: one reacts to a server reply and one to toolbar menu taps.
 * onResponse parses the reply as JSON and sends the user back to the splash screen, finishing the
 * landing activity, unless the provider check with a "match found" message passes or
 * AppState.showBanner is set. onMenuItemClick opens either the filter screen in locked mode or the
 * profile screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.i3_2;

import com.zentebex.joy.joymob.FilterActivity;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import api.AppState;
import network.ResponseListener;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LandingHandler implements i3_2, ResponseListener {
    public final LandingActivity activity;
    public LandingHandler(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // network.ResponseListener
    public final void onResponse(Object response) {
        {
            int initGuard = LandingActivity.initGuard;
            String str = (String) response;

            try {
                JSONObject jObj = new JSONObject(str);
                // "msg" is read only when the provider matches, because of short-circuiting. If
                // the provider matches but "msg" is missing, or the reply is not valid JSON,
                // JSONException goes to the catch and no redirect happens. In every other
                // non-matching case the activity is replaced by the splash screen.
                if ((Intrinsics.areEqual(AppState.provider, "ZENTEBEX_NETWORK_USER") && Intrinsics.areEqual(jObj.getString("msg").toString(), "match found")) || AppState.showBanner) {
                } else {
                    Intent intent = new Intent(activity, SplashScreenActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // androidx.appcompat.widget.i3_2
    public final boolean onMenuItemClick(MenuItem item) {
        int initGuard = LandingActivity.initGuard;
        int itemId = item.getItemId();
        LandingActivity landingActivity = activity;
        switch (itemId) {
            case R.id.lock:
                // History is cleared before the locked filter screen opens, so it starts with an
                // empty history.
                AppState.history.clear();
                Intent intent = new Intent(landingActivity, FilterActivity.class);
                intent.putExtra("locked", "lockedContent");
                landingActivity.startActivity(intent);
                landingActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
            case R.id.profile:
                Intent intent2 = new Intent(landingActivity, ProfileActivity.class);
                landingActivity.startActivity(intent2);
                landingActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out);
                break;
        }
        // Returns false for every item. Item IDs other than lock and profile get no action.
        return false;
    }
}
