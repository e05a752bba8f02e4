/*
 * Handles the reply to the sign-up form request on the splash screen, moving the screen between
 * the form and the OTP entry. On a success status it copies the email, mobile, city and name
 * inputs into the shared EditTextHolder fields, which RegisterResponseHandler later sends to
 * create the user. It then hides the waiting views, shows the OTP layout and digits with a
 * fade-in, and logs a sign-up event to Firebase Analytics. Any other status shows the server's
 * message and brings the form back. A failed call or a non-2xx status shows a fixed message and
 * restores the form through showFormAgain.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import org.json.JSONObject;

import analytics.AnalyticsProvider;
import ui.SnackbarBuilder;
import ai.Call;
import ai.Callback;
import ai.Response;
import refs.EditTextHolder;
import runtime.Intrinsics;

public final class SignupResponseHandler implements Callback {
  /**
   * Each holder is paired with the input it is filled from on success.
   */
  public final EditTextHolder emailHolder;
  /**
   * The inputs are read on success and made visible again on every failure path.
   */
  public final TextInputEditText emailInput;
  public final EditTextHolder mobileHolder;
  public final TextInputEditText mobileInput;
  public final EditTextHolder cityHolder;
  public final TextInputEditText cityInput;
  public final EditTextHolder nameHolder;
  public final TextInputEditText nameInput;
  public final SplashScreenActivity splashActivity;
  /**
   * userIdInput is only made visible on failure; its text is never copied into a holder.
   */
  public final TextInputEditText userIdInput;
  public final CardView resultCard;

  public SignupResponseHandler(EditTextHolder emailHolder, TextInputEditText emailInput,
      EditTextHolder mobileHolder, TextInputEditText mobileInput, EditTextHolder cityHolder,
      TextInputEditText cityInput, EditTextHolder nameHolder, TextInputEditText nameInput,
      SplashScreenActivity splashActivity, TextInputEditText userIdInput, CardView resultCard) {
    this.emailHolder = emailHolder;
    this.emailInput = emailInput;
    this.mobileHolder = mobileHolder;
    this.mobileInput = mobileInput;
    this.cityHolder = cityHolder;
    this.cityInput = cityInput;
    this.nameHolder = nameHolder;
    this.nameInput = nameInput;
    this.splashActivity = splashActivity;
    this.userIdInput = userIdInput;
    this.resultCard = resultCard;
  }

  // net.Callback
  @Override
  public final void onFailure(Call call, Throwable t) {
    // A failed call is passed to this helper with an "Error" tag, then the form is shown again.
    com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
    showFormAgain();
  }

  // net.Callback
  @Override
  public final void onResponse(Call call, Response response) {
    Intrinsics.checkNotNullParameter("call", call);
    Intrinsics.checkNotNullParameter("response", response);
    // Only a 2xx status reads the body; any other status goes straight to showFormAgain.
    if (response.isSuccessful()) {
      try {
        Object objBody = response.body;
        // A null body does nothing at all: there is no snackbar and the waiting views stay shown.
        if (objBody != null) {
          String strValueOf = String.valueOf(objBody);
          JSONObject jSONObject = new JSONObject(strValueOf);
          // getString throws if returnStatus is missing. The catch only prints the exception, so
          // the waiting views stay shown.
          if (jSONObject.getString("returnStatus").equals("success")) {
            // String.valueOf stores the text "null" for an input whose text is null, rather than
            // failing.
            this.emailHolder.value =String.valueOf(this.emailInput.getText());
            this.mobileHolder.value = String.valueOf(this.mobileInput.getText());
            this.cityHolder.value = String.valueOf(this.cityInput.getText());
            this.nameHolder.value = String.valueOf(this.nameInput.getText());
            SplashScreenActivity activity =  this.splashActivity;
            Animation animationOut = activity.animationOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
            View animationView = activity.animationView;
            if (animationView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("animationView");
              throw null;
            }
            animationView.startAnimation(animationOut);
            // animationIn is stored on the activity, where RegisterResponseHandler's error path
            // and showFormAgain read it to fade layouts in.
            activity.animationIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
            View animationView2 = activity.animationView;
            if (animationView2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("animationView");
              throw null;
            }
            // Setting the view to GONE straight after starting its fade-out hides it without the
            // fade showing.
            animationView2.setVisibility(View.GONE);
            View pleaseWait = activity.pleaseWaitText;
            if (pleaseWait == null) {
              Intrinsics.throwUninitializedPropertyAccessException("please_wait");
              throw null;
            }
            pleaseWait.setVisibility(View.GONE);
            View otpLayout = activity.otpLayout;
            if (otpLayout == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
              throw null;
            }
            // The OTP layout is made visible and raised above its siblings before its digits are
            // shown and its fade-in starts.
            otpLayout.setVisibility(View.VISIBLE);
            View otpLayout2 = activity.otpLayout;
            if (otpLayout2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
              throw null;
            }
            otpLayout2.bringToFront();
            // The six OTP digit views are made visible in order. An unset one throws, and the
            // catch stops the remaining steps, including the analytics event.
            View otp1 = activity.otpDigit1;
            if (otp1 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP1");
              throw null;
            }
            otp1.setVisibility(View.VISIBLE);
            View otp2 = activity.otpDigit2;
            if (otp2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP2");
              throw null;
            }
            otp2.setVisibility(View.VISIBLE);
            View otp3 = activity.otpDigit3;
            if (otp3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP3");
              throw null;
            }
            otp3.setVisibility(View.VISIBLE);
            View otp4 = activity.otpDigit4;
            if (otp4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP4");
              throw null;
            }
            otp4.setVisibility(View.VISIBLE);
            View otp5 = activity.otpDigit5;
            if (otp5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP5");
              throw null;
            }
            otp5.setVisibility(View.VISIBLE);
            View otp6 = activity.otpDigit6;
            if (otp6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTP6");
              throw null;
            }
            otp6.setVisibility(View.VISIBLE);
            View otpLayout3 = activity.otpLayout;
            if (otpLayout3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
              throw null;
            }
            // The OTP layout fades in using the animationIn just loaded above.
            otpLayout3.startAnimation(activity.animationIn);
            // The analytics instance comes from AnalyticsProvider and is kept on the activity.
            activity.firebaseAnalytics = AnalyticsProvider.get();
            Bundle bundleBuild = new Bundle();
            // The event uses the standard item_id, item_name and content_type keys; item_id is the
            // fixed text signup.
            bundleBuild.putString("item_id", "signup");
            bundleBuild.putString("item_name", String.valueOf(this.nameInput.getText()));
            bundleBuild.putString("content_type", "" + this.nameInput.getText() + this.nameInput.getText() + "(" + this.mobileInput.getText() + ") clicked signup button");
            FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
            if (firebaseAnalytics == null) {
              Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
              throw null;
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleBuild);
          } else {
            // When returnStatus is not success, the server's message is shown first. The same
            // form-restoring steps as showFormAgain then follow, with this text in place of the
            // fixed one.
            SplashScreenActivity activity = this.splashActivity;
            // getString("message") throws if the key is missing. The catch then skips the
            // restoring steps, leaving the waiting views shown.
            new SnackbarBuilder(activity, 7).show(jSONObject.getString("message").toString(), "error", activity, R.id.splashScreenLogo);
            Animation animationOut = activity.animationOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
            View animationView = activity.animationView;
            if (animationView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("animationView");
              throw null;
            }
            animationView.startAnimation(animationOut);
            View animationView2 = activity.animationView;
            if (animationView2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("animationView");
              throw null;
            }
            animationView2.setVisibility(View.GONE);
            View pleaseWait = activity.pleaseWaitText;
            if (pleaseWait == null) {
              Intrinsics.throwUninitializedPropertyAccessException("please_wait");
              throw null;
            }
            pleaseWait.setVisibility(View.GONE);
            View registerLayout = activity.registerLayout;
            if (registerLayout == null) {
              Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
              throw null;
            }
            registerLayout.startAnimation(activity.animationIn);
            View registerLayout2 = activity.registerLayout;
            if (registerLayout2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
              throw null;
            }
            registerLayout2.bringToFront();
            View registerLayout3 = activity.registerLayout;
            if (registerLayout3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
              throw null;
            }
            registerLayout3.setVisibility(View.VISIBLE);
            // Each form input and the result card are also made visible individually, not only
            // their layout.
            this.userIdInput.setVisibility(View.VISIBLE);
            this.emailInput.setVisibility(View.VISIBLE);
            this.mobileInput.setVisibility(View.VISIBLE);
            this.cityInput.setVisibility(View.VISIBLE);
            this.nameInput.setVisibility(View.VISIBLE);
            this.resultCard.setVisibility(View.VISIBLE);
          }
        }
      } catch (Exception e) {
        // Any exception, such as a parse error on a body that is not JSON, is only printed. The
        // screen stays as it was at the failing step.
        e.printStackTrace();
      }
    } else {
      showFormAgain();
    }
  }

  /** The sign-up form again, after a failed call or a non-2xx status. */
  private void showFormAgain() {
    SplashScreenActivity activity2 = this.splashActivity;
    // Both always show this fixed text; no server body is read.
    new SnackbarBuilder(activity2, 7).show("Something went wrong...", "error", activity2, R.id.splashScreenLogo);
    Animation animationOut = activity2.animationOut = AnimationUtils.loadAnimation(activity2, R.anim.fade_out);
    View animationView = activity2.animationView;
    if (animationView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("animationView");
      throw null;
    }
    animationView.startAnimation(animationOut);
    View animationView2 = activity2.animationView;
    if (animationView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("animationView");
      throw null;
    }
    animationView2.setVisibility(View.GONE);
    // Each view is checked before use, but nothing here catches the exception, so an unset view
    // throws out to onFailure or onResponse and on to their caller.
    View pleaseWait = activity2.pleaseWaitText;
    if (pleaseWait == null) {
      Intrinsics.throwUninitializedPropertyAccessException("please_wait");
      throw null;
    }
    pleaseWait.setVisibility(View.GONE);
    View registerLayout = activity2.registerLayout;
    if (registerLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
      throw null;
    }
    // The register layout fades in, is raised above its siblings and is then made visible.
    registerLayout.startAnimation(activity2.animationIn);
    View registerLayout2 = activity2.registerLayout;
    if (registerLayout2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
      throw null;
    }
    registerLayout2.bringToFront();
    View registerLayout3 = activity2.registerLayout;
    if (registerLayout3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("registerLayout");
      throw null;
    }
    registerLayout3.setVisibility(View.VISIBLE);
    this.userIdInput.setVisibility(View.VISIBLE);
    this.emailInput.setVisibility(View.VISIBLE);
    this.mobileInput.setVisibility(View.VISIBLE);
    this.cityInput.setVisibility(View.VISIBLE);
    this.nameInput.setVisibility(View.VISIBLE);
    this.resultCard.setVisibility(View.VISIBLE);
  }
}
