/*
 * Handles the register button. When the email, mobile, city and name fields all hold text, it
 * hides the register layout and every form field, shows the waiting indicator, and sends a signUp
 * request. The reply goes to a SignupResponseHandler that receives each holder paired with its
 * field, plus the activity, user id field and card. If any of the four is empty, nothing is hidden
 * or sent, and a "Fields are required" warning is shown instead.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import api.ApiServiceFactory;
import api.MobileApiService;
import k.a_2;
import kc.i0_2;
import mh.x_2;
import mh.z_2;
import pg.p_2;

public final class RegisterClickListener implements View.OnClickListener {
    public final TextInputEditText emailField;
    public final TextInputEditText mobileField;
    public final TextInputEditText cityField;
    public final TextInputEditText nameField;
    public final SplashScreenActivity activity;
    public final TextInputEditText userIdField;
    public final CardView formCard;
    public final p_2 usernameHolder;
    public final p_2 emailHolder;
    public final p_2 mobileHolder;
    public final p_2 cityHolder;
    public final p_2 nameHolder;

    public RegisterClickListener(
            TextInputEditText email,
            TextInputEditText mobile,
            TextInputEditText city,
            TextInputEditText name,
            SplashScreenActivity activity,
            TextInputEditText userId,
            CardView formCard,
            p_2 usernameHolder,
            p_2 emailHolder,
            p_2 mobileHolder,
            p_2 cityHolder,
            p_2 nameHolder
    ) {
        this.emailField = email;
        this.mobileField = mobile;
        this.cityField = city;
        this.nameField = name;
        this.activity = activity;
        this.userIdField = userId;
        this.formCard = formCard;
        this.usernameHolder = usernameHolder;
        this.emailHolder = emailHolder;
        this.mobileHolder = mobileHolder;
        this.cityHolder = cityHolder;
        this.nameHolder = nameHolder;
    }

    @Override
    public final void onClick(View view) {
        // All four of email, mobile, city and name must be non-empty; the user id field is optional and
        // is not checked.
        if (emailField.getText().length() > 0 && mobileField.getText().length() > 0 && cityField.getText().length() > 0 && nameField.getText().length() > 0) {
            // As in the OTP submit path, the loaded fade-out replaces activity.animationIn.
            Animation animation = activity.animationIn = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
            View view2 = activity.registerLayout;
            if (view2 == null) {
                i0_2.F("registerLayout");
                throw null;
            }
            // Each activity view goes through a null check, and a missing one stops the click at
            // i0_2.F and throw null before any request is made.
            view2.startAnimation(animation);
            View view3 = activity.registerLayout;
            if (view3 == null) {
                i0_2.F("registerLayout");
                throw null;
            }
            view3.setVisibility(View.GONE);
            View view4 = activity.animationView;
            if (view4 == null) {
                i0_2.F("animationView");
                throw null;
            }
            view4.setVisibility(View.VISIBLE);
            View view5 = activity.pleaseWaitText;
            if (view5 == null) {
                i0_2.F("please_wait");
                throw null;
            }
            view5.setVisibility(View.VISIBLE);
            // The user id field is hidden along with the others even though it is never checked.
            userIdField.setVisibility(View.GONE);
            emailField.setVisibility(View.GONE);
            mobileField.setVisibility(View.GONE);
            cityField.setVisibility(View.GONE);
            nameField.setVisibility(View.GONE);
            formCard.setVisibility(View.GONE);
            // A new service is created for each valid click; the body's fields are added with a
            // and built with b.
            MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.create();
            x_2 formBody = new x_2();
            formBody.c(z_2.g);
            // The username comes from the shared holder's value, not from a text field.
            formBody.a("username", (String) usernameHolder.value);
            formBody.a("email", String.valueOf(emailField.getText()));
            // The "mobile" parameter is filled from mobileField, and the city and name fields
            // are not sent here.
            formBody.a("mobile", String.valueOf(mobileField.getText()));
            // The handler gets the fields themselves as well as the holders; none of the holders
            // is filled in this method.
            mobileApiService.signUp(formBody.b()).M(new SignupResponseHandler(emailHolder, emailField, mobileHolder, mobileField, cityHolder, cityField, nameHolder, nameField, activity, userIdField, formCard));
            return;
        }
        // Reached only when a required field is empty; the form stays visible and no request is
        // made.
        new a_2(this.activity, 7).b("Fields are required", "warning", this.activity, R.id.splashScreenLogo);
    }
}
