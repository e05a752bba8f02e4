/*
 * Handles the OTP submit button. It hides the OTP entry views and the form card, shows the waiting
 * indicator, and sends the username and entered PIN to verifyPin. The username comes from the
 * shared holder, while the PIN is built from the six digit views in order. The reply goes to a
 * RegisterResponseHandler built with the same card, activity and all five holders, so the holders
 * must be filled before the click. The digits are not checked, and the request is sent even when
 * some are empty.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import api.ApiServiceFactory;
import api.MobileApiService;
import kc.i0_2;
import mh.x_2;
import mh.z_2;
import pg.p_2;

public final class OtpSubmitClickListener implements View.OnClickListener {
    public final SplashScreenActivity activity;
    public final CardView formCard;
    public final p_2 usernameHolder;
    public final p_2 emailHolder;
    public final p_2 cityHolder;
    public final p_2 nameHolder;
    public final p_2 mobileHolder;

    public OtpSubmitClickListener(
            CardView formCard,
            SplashScreenActivity activity,
            p_2 usernameHolder,
            p_2 emailHolder,
            p_2 cityHolder,
            p_2 nameHolder,
            p_2 mobileHolder
    ) {
        this.activity = activity;
        this.formCard = formCard;
        this.usernameHolder = usernameHolder;
        this.emailHolder = emailHolder;
        this.cityHolder = cityHolder;
        this.nameHolder = nameHolder;
        this.mobileHolder = mobileHolder;
    }

    @Override
    public final void onClick(View view) {
        // The loaded fade-out is also stored in activity.animationIn, replacing whatever was
        // there.
        Animation animation = activity.animationIn = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
        View view2 = activity.otpLayout;
        if (view2 == null) {
            // Each activity view is checked for null before use; a missing one goes to i0_2.F with
            // its name, and then throw null ends the click before any request is sent.
            i0_2.F("OTPlayout");
            throw null;
        }
        view2.startAnimation(animation);
        View view3 = activity.otpLayout;
        if (view3 == null) {
            i0_2.F("OTPlayout");
            throw null;
        }
        view3.setVisibility(View.GONE);

        View view4 = activity.otpDigit1;
        if (view4 == null) { i0_2.F("OTP1"); throw null; }
        view4.setVisibility(View.GONE);

        View view5 = activity.otpDigit2;
        if (view5 == null) { i0_2.F("OTP2"); throw null; }
        view5.setVisibility(View.GONE);

        View view6 = activity.otpDigit3;
        if (view6 == null) { i0_2.F("OTP3"); throw null; }
        view6.setVisibility(View.GONE);

        View view7 = activity.otpDigit4;
        if (view7 == null) { i0_2.F("OTP4"); throw null; }
        view7.setVisibility(View.GONE);

        View view8 = activity.otpDigit5;
        if (view8 == null) { i0_2.F("OTP5"); throw null; }
        view8.setVisibility(View.GONE);

        View view9 = activity.otpDigit6;
        if (view9 == null) { i0_2.F("OTP6"); throw null; }
        view9.setVisibility(View.GONE);

        formCard.setVisibility(View.GONE);

        View view10 = activity.animationView;
        if (view10 == null) { i0_2.F("animationView"); throw null; }
        view10.setVisibility(View.VISIBLE);

        View view11 = activity.pleaseWaitText;
        if (view11 == null) { i0_2.F("please_wait"); throw null; }
        view11.setVisibility(View.VISIBLE);

        // A new service instance is taken from the factory on every click.
        MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.create();
        x_2 formBody = new x_2();
        formBody.c(z_2.g);
        // Fields are added in order with a; c is called first, and b builds the body passed to
        // verifyPin.
        formBody.a("username", (String) usernameHolder.value);

        // Digits are joined with no separator, so 4, 0, 9, 1, 7, 3 become "409173", and an empty
        // digit just shortens the PIN.
        StringBuilder pinBuilder = new StringBuilder();
        TextView digit1 = activity.otpDigit1;
        if (digit1 == null) { i0_2.F("OTP1"); throw null; }
        StringBuilder pinBuilder1 = pinBuilder.append(digit1.getText());

        TextView digit2 = activity.otpDigit2;
        if (digit2 == null) { i0_2.F("OTP2"); throw null; }
        StringBuilder pinBuilder2 = pinBuilder1.append(digit2.getText());

        TextView digit3 = activity.otpDigit3;
        if (digit3 == null) { i0_2.F("OTP3"); throw null; }
        StringBuilder pinBuilder3 = pinBuilder2.append(digit3.getText());

        TextView digit4 = activity.otpDigit4;
        if (digit4 == null) { i0_2.F("OTP4"); throw null; }
        StringBuilder pinBuilder4 = pinBuilder3.append(digit4.getText());

        TextView digit5 = activity.otpDigit5;
        if (digit5 == null) { i0_2.F("OTP5"); throw null; }
        StringBuilder pinBuilder5 = pinBuilder4.append(digit5.getText());

        TextView digit6 = activity.otpDigit6;
        if (digit6 == null) { i0_2.F("OTP6"); throw null; }
        StringBuilder pinBuilder6 = pinBuilder5.append(digit6.getText());

        formBody.a("PIN", pinBuilder6.toString());
        // The email, city, name and mobile holders are not sent here; they are passed on for the
        // handler to use with the reply.
        mobileApiService.verifyPin(formBody.b()).M(new RegisterResponseHandler(formCard, activity, usernameHolder, emailHolder, cityHolder, nameHolder, mobileHolder));
    }
}
