/*
 * Handles a server reply on the splash screen in the user-creation flow. When the reply succeeds
 * and its returnStatus is success, it sends a second multipart request that creates the user from
 * the five values in the EditTextHolder fields and hands that reply to another callback. Otherwise
 * it shows the six OTP digit views, the result card and the OTP layout again, hides the waiting
 * views and shows a message in an error snackbar. Any exception, JSON errors included, is only
 * printed.
 */
package app.callbacks;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import org.json.JSONObject;

import api.ApiServiceFactory;
import api.MobileApiService;
import okhttp3.MultipartBody;
import ui.SnackbarBuilder;
import ai.Call;
import ai.Callback;
import ai.Response;
import refs.EditTextHolder;
import runtime.Intrinsics;

public final class RegisterResponseHandler implements Callback {
  public final EditTextHolder cityHolder;
  public final EditTextHolder emailHolder;
  public final EditTextHolder mobileHolder;
  public final EditTextHolder nameHolder;
  public final CardView resultCard;
  public final SplashScreenActivity splashActivity;
  public final EditTextHolder usernameHolder;

  public RegisterResponseHandler(CardView resultCard, SplashScreenActivity splashActivity,
      EditTextHolder usernameHolder, EditTextHolder emailHolder, EditTextHolder cityHolder,
      EditTextHolder nameHolder, EditTextHolder mobileHolder) {
    this.usernameHolder = usernameHolder;
    this.emailHolder = emailHolder;
    this.cityHolder = cityHolder;
    this.nameHolder = nameHolder;
    this.mobileHolder = mobileHolder;
    this.splashActivity = splashActivity;
    this.resultCard = resultCard;
  }

  // net.Callback
  @Override
  public final void onFailure(Call call, Throwable t) {
    // onFailure makes no view changes itself; its only step is a call given the call, the error
    // and the tag "Error".
    com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
  }


  @Override
  // net.Callback
  public final void onResponse(Call call, Response response) {
    Intrinsics.checkNotNullParameter("call", call);
    Intrinsics.checkNotNullParameter("response", response);
    boolean successful = response.isSuccessful();
      try {
        Object objBody = response.body;
        // A successful reply with no body is dropped silently. An unsuccessful reply continues
        // even without a body and uses a fixed message.
        if (objBody == null && successful) {
          return;
        }
        // For a non-2xx status a local object holding only message is built, so the error path has
        // text to show. For example, status 500 gives "Verification failed. Please try again."
        JSONObject jSONObject = successful ? new JSONObject(String.valueOf(objBody))
            : new JSONObject().put("message", "Verification failed. Please try again.");
        // getString throws if returnStatus is missing, which ends in the catch with nothing shown.
        if (successful && Intrinsics.areEqual(jSONObject.getString("returnStatus"), "success")) {
          SplashScreenActivity activity = this.splashActivity;
          MobileApiService service = (MobileApiService) ApiServiceFactory.createService();
          MultipartBody.Builder requestBuilderCl = new MultipartBody.Builder();
          requestBuilderCl.setType(MultipartBody.FORM);
          // The holder values are filled by SignupResponseHandler when its request succeeds, and
          // are cast to String here.
          requestBuilderCl.addFormDataPart("username", (String) this.usernameHolder.value);
          requestBuilderCl.addFormDataPart("email", (String)this.emailHolder.value);
          requestBuilderCl.addFormDataPart("city", (String)this.cityHolder.value);
          requestBuilderCl.addFormDataPart("name", (String)this.nameHolder.value);
          requestBuilderCl.addFormDataPart("mobile", (String)this.mobileHolder.value);
          // The create-user reply goes to a separate callback, constructed with the activity and
          // the number 3.
          service.createUser(requestBuilderCl.build())
              .enqueue(new androidx.fragment.app.h0_2(activity, 3));
        } else {
          SplashScreenActivity activity =  this.splashActivity;
          // Each view is checked before use. An unset one throws, the exception is caught below,
          // and the views after it stay as they were.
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
          this.resultCard.setVisibility(View.VISIBLE);
          View otpLayout = activity.otpLayout;
          if (otpLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
            throw null;
          }
          // The fade-in starts before the layout is made visible and raised above its siblings.
          otpLayout.startAnimation(activity.animationIn);
          View otpLayout2 = activity.otpLayout;
          if (otpLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
            throw null;
          }
          otpLayout2.setVisibility(View.VISIBLE);
          View otpLayout3 = activity.otpLayout;
          if (otpLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
            throw null;
          }
          otpLayout3.setVisibility(View.VISIBLE);
          View otpLayout4 = activity.otpLayout;
          if (otpLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("OTPlayout");
            throw null;
          }
          otpLayout4.bringToFront();
          View animationView = activity.animationView;
          if (animationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationView");
            throw null;
          }
          // The waiting animation and its text are hidden.
          animationView.setVisibility(View.GONE);
          View pleaseWait = activity.pleaseWaitText;
          if (pleaseWait == null) {
            Intrinsics.throwUninitializedPropertyAccessException("please_wait");
            throw null;
          }
          pleaseWait.setVisibility(View.GONE);
          // The snackbar is tagged error and anchored to the splash logo view. Its text is either
          // the server's message or the fixed one built above.
          new SnackbarBuilder(activity, 7).show(jSONObject.getString("message").toString(), "error", activity, R.id.splashScreenLogo);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
  }
}
