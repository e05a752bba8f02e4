/*
 * Handles two profile-screen buttons, chosen by the action id. Id 0 opens the payment screen with
 * the first plan in app-wide state and the user's id and token, then closes the profile. Any other
 * id swaps the logout button for a progress view and queues a Volley request built from the user
 * session, with its two outcomes going to ProfileCallback instances numbered 1 and 2.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zentebex.joy.joymob.PaymentActivity;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;

import org.json.JSONArray;

import api.AppState;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import app.database.UserSession;

public final class ProfileActionListener implements View.OnClickListener {
  public final int actionId;
  public final ProfileActivity profileActivity;
  public final UserSession userSession;

  public ProfileActionListener(ProfileActivity profileActivity, UserSession userSession, int actionId) {
    this.actionId = actionId;
    this.profileActivity = profileActivity;
    this.userSession = userSession;
  }

  // android.view.View$OnClickListener
  @Override
  public final void onClick(View it) {
    try {
      UserSession userSession = this.userSession;
	  int actionId = this.actionId;
	  ProfileActivity activity = this.profileActivity;
      switch (actionId) {

		case 0:
			Intent intent = new Intent(activity, PaymentActivity.class);
			// AppState.quality must hold JSON array text with at least one object. Otherwise a
			// JSONException escapes onClick unchecked through sneakyThrow.
			JSONArray jsonArray = new JSONArray(AppState.quality);
			intent.putExtra("servicetype", jsonArray.getJSONObject(0).getString("SERVICETYPE"));
			intent.putExtra("planname", jsonArray.getJSONObject(0).getString("PLANNAME"));
			intent.putExtra("user", userSession.getUserId());
			intent.putExtra("ntl", AppState.region);
			intent.putExtra("token",userSession.getToken());
			intent.putExtra("amount", String.valueOf(AppState.pageIndex));
			intent.putExtra("session",userSession.getToken());
			intent.putExtra("action", "PAYMENT");
			intent.putExtra("from", "Profile");
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			// Calling finish after startActivity removes the profile from the back stack.
			activity.finish();
			break;

		default:
			// These views are set by the activity. If one is still null, the listener throws
			// before any request is queued.
			ImageView logoutBtn = activity.logoutBtn;
			if (logoutBtn == null) {
				Intrinsics.throwUninitializedPropertyAccessException("logout");
				throw null;
			}
			// INVISIBLE keeps the button's space in the layout while the progress view shows in its
			// place.
			logoutBtn.setVisibility(View.INVISIBLE);
			View logoutProgress = activity.logoutProgress;
			if (logoutProgress == null) {
				Intrinsics.throwUninitializedPropertyAccessException("logoutProgress");
				throw null;
			}
			logoutProgress.setVisibility(View.VISIBLE);
			// A new request queue is created on every click.
			RequestQueue queue = Volley.newRequestQueue(activity);
			ProfileCallback profileCallback = new ProfileCallback(activity,1);
			ProfileCallback profileCallback2 = new ProfileCallback(activity,2);
			UserSessionRequest userSessionRequest = new UserSessionRequest(userSession, profileCallback, profileCallback2, 1);
			queue.add(userSessionRequest);
			break;
	  }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
