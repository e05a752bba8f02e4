/*
 * Dismisses the dialog, then builds a PaymentActivity intent from the user details JSON, the
 * stored session and the payable amount. The session token is sent under both the token and
 * session extras. The action PAYMENT and from Splash are passed as fixed extras.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentebex.joy.joymob.PaymentActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.database.UserSession;

/**
 * "Pay Dues" on the locked-account dialog: opens the payment screen for the dues (the user's
 * first plan, the payable amount), as the profile's pay button does.
 */
public final class PayDuesClickListener implements DialogInterface.OnClickListener {
    public final SplashScreenActivity activity;
    public final JSONObject userDetails;
    public final UserSession userSession;
    public final String payable;

    public PayDuesClickListener(SplashScreenActivity activity, JSONObject userDetails, UserSession userSession, String payable) {
        this.activity = activity;
        this.userDetails = userDetails;
        this.userSession = userSession;
        this.payable = payable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // Only the first plan is used. An empty or missing plans array, or a missing
            // SERVICETYPE, PLANNAME or ntlno, throws JSONException, which is only logged. In that
            // case the dialog is already gone and no payment screen opens.
            JSONArray plans = userDetails.getJSONArray("plans");
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("servicetype", plans.getJSONObject(0).getString("SERVICETYPE"));
            intent.putExtra("planname", plans.getJSONObject(0).getString("PLANNAME"));
            intent.putExtra("user", userSession.getUserId());
            intent.putExtra("ntl", userDetails.getString("ntlno"));
            intent.putExtra("token", userSession.getToken());
            intent.putExtra("amount", payable);
            intent.putExtra("session", userSession.getToken());
            intent.putExtra("action", "PAYMENT");
            intent.putExtra("from", "Splash");
            activity.startActivity(intent);
            // The fade animation is applied after the launch, and the splash activity is left
            // running.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
