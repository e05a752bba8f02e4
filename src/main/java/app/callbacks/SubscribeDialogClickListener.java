/*
 * Handles a click in one of two subscription dialogs; the constructor used fixes the mode and the
 * meaning of the shared fields. Mode 0, built with a splash activity, reads the JSON payload and
 * session to open SubscribePackageActivity for payment, then finishes the splash activity. Mode 1,
 * built with a packages fragment, dismisses the dialog and then opens a subscription sheet or
 * calls selectPlan on the fragment, depending on the provider and the plan name.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.SubscribePackageActivity;

import app.database.UserSession;
import api.AppState;
import api.ScreenSheetFragment;
import app.measurement.FragmentFactory;
import app.movies.PackagesFragment;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * primary, payload and session hold different types per mode. In mode 0 they are the activity,
     * the JSON and the session; in mode 1 they are the service type, the amount and the fragment.
     * onClick casts them according to mode.
     */
    public final Object primary;
    public final Object payload;
    public final Object session;
    public final String plan;

    public SubscribeDialogClickListener(SplashScreenActivity activity, JSONObject payload, UserSession session, String plan) {
        this.mode = 0;
        this.primary = activity;
        this.payload = payload;
        this.session = session;
        this.plan = plan;
    }

    public SubscribeDialogClickListener(String plan, String serviceType, String amount, PackagesFragment fragment) {
        this.mode = 1;
        this.plan = plan;
        this.primary = serviceType;
        this.payload = amount;
        this.session = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            switch (mode) {
                case 0:
                    SplashScreenActivity activity = (SplashScreenActivity) primary;
                    JSONObject obj = (JSONObject) payload;
                    UserSession userSession = (UserSession) session;
                    Intent i = new Intent(activity, SubscribePackageActivity.class);
                    i.putExtra("plans", obj.getJSONArray("plans").toString());
                    // SERVICETYPE and PLANNAME come from the first entry of "plans". An empty
                    // array or a missing key throws JSONException, and no activity starts.
                    i.putExtra("servicetype", obj.getJSONArray("plans").getJSONObject(0).getString("SERVICETYPE"));
                    i.putExtra("planname", obj.getJSONArray("plans").getJSONObject(0).getString("PLANNAME"));
                    i.putExtra("user", userSession.getUser());
                    i.putExtra("ntl", obj.getString("ntlno").toString());
                    i.putExtra("token", userSession.getToken());
                    // The plan constructor argument is sent as the "amount" extra. The session
                    // token goes out under both "token" and "session".
                    i.putExtra("amount", plan);
                    i.putExtra("session", userSession.getToken());
                    i.putExtra("action", "PAYMENT");
                    i.putExtra("from", "PAYMENT");
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // Finishing right after startActivity removes the splash screen from the back
                    // stack, so backing out of payment does not return to it.
                    activity.finish();
                    break;
                default:
                    String serviceType = (String) primary;
                    String amount = (String) payload;
                    PackagesFragment packagesFragment = (PackagesFragment) session;

                    dialog.dismiss();
                    // A sheet opens only when the provider equals one specific value and the plan
                    // is one of two named plans. Every other case calls selectPlan with 0 and the
                    // service type.
                    if (Intrinsics.areEqual(AppState.provider, "ZENTEBEX_NETWORK_USER") && (Intrinsics.areEqual(plan, "Nayatv Premium") || Intrinsics.areEqual(plan, "Nayatv Standard"))) {
                        Bundle bundle;
                        bundle = new Bundle();
                        // The bundle carries "Subscribe" under "Url", plus the service type, plan
                        // name and amount, for the sheet built by FragmentFactory.
                        bundle.putString("Url", "Subscribe");
                        bundle.putString("servicetype", serviceType);
                        bundle.putString("planname", plan);
                        bundle.putString("amount", amount);
                        androidx.fragment.app.t0_2 manager = packagesFragment.Q().y();
                        ScreenSheetFragment fragment = FragmentFactory.createScreenSheet(bundle);
                        fragment.d0(manager, ScreenSheetFragment.TAG);
                    } else {
                        packagesFragment.selectPlan(plan, 0, serviceType);
                    }
                    break;
            }
        } catch (JSONException e) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler. The
            // original JSONException propagates unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is erased, so no runtime check happens.
        throw (T) thrown;
    }
}
