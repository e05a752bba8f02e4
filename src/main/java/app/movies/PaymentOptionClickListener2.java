/*
 * Handles a dialog button press in one of two ways, chosen by mode. Modes 0 and 1 run the same
 * steps on a PaymentOptionsFragment. They dismiss the dialog, show the options view in place of
 * the loader and OTP layout, and open a PhoneNumberSheet from SheetFactory carrying the plan, user
 * and amount. Any other mode treats its three objects as a SplashScreenActivity, a UserSession and
 * a JSONObject plan, and sends a session request through SplashScreenActivity.
 */
package app.movies;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.emoji2.text.t_2;

import com.zentebex.joy.joymob.SplashScreenActivity;
import com.onesignal.v3_2;
import app.database.UserSession;
import factory.SheetFactory;
import org.json.JSONObject;
import api.PhoneNumberSheet;

public final class PaymentOptionClickListener2 implements DialogInterface.OnClickListener {
    /**
     * The three Object fields change meaning with mode. For 0 and 1 they are the fragment and two
     * Strings; otherwise they are an activity, a UserSession and a JSONObject. A mismatch fails
     * with a ClassCastException at the first cast.
     */
    public final int mode;
    public final Object owner;
    public final Object userId;
    public final Object remainingAmount;

    public PaymentOptionClickListener2(Object owner, Object userId, Object remainingAmount, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.userId = userId;
        this.remainingAmount = remainingAmount;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Cases 0 and 1 are identical, so both modes open the same sheet with the same fixed Url
        // value.
        switch (mode) {
            case 0: {
                PaymentOptionsFragment fragment = (PaymentOptionsFragment) owner;
                String userId = (String) this.userId;
                String remainingAmount = (String) this.remainingAmount;
                dialogInterface.dismiss();
                // Each view is checked before use, so any unset view throws before the sheet
                // opens; the dialog has already been dismissed by then.
                View loader = fragment.layoutLoader;
                if (loader == null) {
                    kc.i0_2.F("layoutLoader");
                    throw null;
                }
                loader.setVisibility(View.GONE);
                View options = fragment.optionsLinear;
                if (options == null) {
                    kc.i0_2.F("optionsLinear");
                    throw null;
                }
                options.setVisibility(View.VISIBLE);
                View otpLayout = fragment.OTPLayout;
                if (otpLayout == null) {
                    kc.i0_2.F("OTPLayout");
                    throw null;
                }
                otpLayout.setVisibility(View.GONE);
                View optionsFront = fragment.optionsLinear;
                if (optionsFront == null) {
                    kc.i0_2.F("optionsLinear");
                    throw null;
                }
                // Called after the visibility changes so the options view is drawn above its
                // siblings.
                optionsFront.bringToFront();
                // The sheet gets plan, user, amount and mode from this bundle; planname carries
                // the fragment's movieID1 and MODE its movieMode.
                Bundle bundle = new Bundle();
                bundle.putString("Url", "JAZZ CASH");
                bundle.putString("planname", fragment.movieID1);
                bundle.putString("userID", userId);
                bundle.putString("remainingAmount", remainingAmount);
                bundle.putString("MODE", fragment.movieMode);
                androidx.fragment.app.t0_2 fragmentManager = fragment.Q().y();
                PhoneNumberSheet s = SheetFactory.newInstance(bundle);
                // Shown with the fragment manager from fragment.Q().y(), using the sheet's own
                // e0_3 field as its tag.
                s.d0(fragmentManager, s.e0_3);
                break;
            }
            case 1: {
                PaymentOptionsFragment fragment = (PaymentOptionsFragment) owner;
                String userId = (String) this.userId;
                String remainingAmount = (String) this.remainingAmount;
                dialogInterface.dismiss();
                View loader = fragment.layoutLoader;
                if (loader == null) {
                    kc.i0_2.F("layoutLoader");
                    throw null;
                }
                loader.setVisibility(View.GONE);
                View options = fragment.optionsLinear;
                if (options == null) {
                    kc.i0_2.F("optionsLinear");
                    throw null;
                }
                options.setVisibility(View.VISIBLE);
                View otpLayout = fragment.OTPLayout;
                if (otpLayout == null) {
                    kc.i0_2.F("OTPLayout");
                    throw null;
                }
                otpLayout.setVisibility(View.GONE);
                View optionsFront = fragment.optionsLinear;
                if (optionsFront == null) {
                    kc.i0_2.F("optionsLinear");
                    throw null;
                }
                optionsFront.bringToFront();
                Bundle bundle = new Bundle();
                bundle.putString("Url", "JAZZ CASH");
                bundle.putString("planname", fragment.movieID1);
                bundle.putString("userID", userId);
                bundle.putString("remainingAmount", remainingAmount);
                bundle.putString("MODE", fragment.movieMode);
                androidx.fragment.app.t0_2 fragmentManager = fragment.Q().y();
                PhoneNumberSheet s = SheetFactory.newInstance(bundle);
                s.d0(fragmentManager, s.e0_3);
                break;
            }
            default: {
                SplashScreenActivity activity = (SplashScreenActivity) owner;
                UserSession userSession = (UserSession) this.userId;
                JSONObject finalPlan = (JSONObject) this.remainingAmount;
                // When v3_2.o() returns null, the text "null" is sent in place of its G value.
                t_2 onesignalData = v3_2.o();
                // The session id comes from the UserSession and the plan is passed on as the same
                // JSONObject.
                SplashScreenActivity.sendSessionRequest(activity, String.valueOf(onesignalData != null ? onesignalData.G : null), userSession.getSessionId(), finalPlan);
                break;
            }
        }
    }
}
