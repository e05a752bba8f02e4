/*
 * Handles a server reply for SubscribePackageActivity. A JSON reply whose returnStatus is
 * "success" goes one of three ways. For provider ZENTEBEX_NETWORK_USER, a subscribePackage request
 * that includes a screen field is sent. For other providers, when AppState.sortOrder is below
 * activity.userLabel, the OTP view is swapped for the payment methods view, and nine subscription
 * values are stored in AppState.downloads and as JSON in shared preferences before the payment
 * fragment opens; otherwise the request is sent without screen. Any other reply shows the server's
 * message as a toast, and exceptions are rethrown unchanged.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SubscribePackageActivity;

import ai.Call;
import ai.Callback;
import ai.Response;
import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import app.database.UserSession;

import org.json.JSONObject;

public final class SubscribeCallback2 implements Callback {
   /**
    * These constructor values are reused both in the follow-up request form and in the stored
    * payment array.
    */
   public final UserSession userInfo;
   public final String plan;
   public final String serviceType;
   public final int screen;
   public final SubscribePackageActivity activity;

   public SubscribeCallback2(UserSession userInfo, String plan, String serviceType, int screen, SubscribePackageActivity activity) {
      this.userInfo = userInfo;
      this.plan = plan;
      this.serviceType = serviceType;
      this.screen = screen;
      this.activity = activity;
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
   }

   @Override
   public void onResponse(Call call, Response response) {
      try {
         // The body is turned into a string and parsed; a body that is not a JSON object throws
         // JSONException, which reaches sneakyThrow below.
         Log.d("GENERATE", String.valueOf(response.body));
         JSONObject resultObjStr = new JSONObject(String.valueOf(response.body));
         // Only the exact string "success" proceeds; a reply with no returnStatus key throws
         // JSONException instead of reaching the toast.
         if (resultObjStr.getString("returnStatus").equals("success")) {
            String provider = AppState.provider;
            Call<com.google.gson.JsonObject> requestCall;
            SubscribeCallback nayaResp;
            // areEqual is null-safe, so a null provider takes the else branch.
            if (Intrinsics.areEqual(provider, "ZENTEBEX_NETWORK_USER")) {
               Log.e("opt_1", userInfo.getUsername());
               Log.e("opt_3", userInfo.getDeviceId());
               Log.e("opt_4", plan);
               Log.e("opt_5", serviceType);
               Log.e("opt_6", String.valueOf(screen));
               MobileApiService service = (MobileApiService) ApiServiceFactory.create();
               MultipartBody.Builder builder = new MultipartBody.Builder();
               builder.addFormDataPart("session",
                  com.google.android.gms.internal.measurement.i2_2.q(builder, MultipartBody.FORM, userInfo, "username", "token"));
               builder.addFormDataPart("plan", plan);
               builder.addFormDataPart("servicetype", serviceType);
               builder.addFormDataPart("screen", String.valueOf(screen));
               requestCall = service.subscribePackage(builder.build());
               // The second argument is 5 here and 6 in the other-provider branch, whose form also
               // lacks the screen part.
               nayaResp = new SubscribeCallback(activity, 5);
               requestCall.enqueue(nayaResp);
            } else {
               // Both values are parsed as decimal integers; null or non-numeric text throws
               // NumberFormatException. For example, sortOrder "3" and userLabel "10" give 3 < 10,
               // so the payment path runs; sortOrder "10" with userLabel "10" skips to the request
               // below.
               if (Integer.parseInt(AppState.sortOrder) < Integer.parseInt(activity.userLabel)) {
                  if (Integer.parseInt(activity.userLabel) > Integer.parseInt(AppState.sortOrder)) {
                     // The difference is kept as text, e.g. userLabel "10" minus sortOrder "3"
                     // gives "7", stored at position 6 of the array.
                     String dynamicMessage = String.valueOf(Integer.parseInt(activity.userLabel) - Integer.parseInt(AppState.sortOrder));
                     Animation fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                     Animation paymentAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                     View paymentMethodsReplace = activity.paymentMethodsReplace;
                     if (paymentMethodsReplace == null) {
                        // This throws UninitializedPropertyAccessException naming the view, so the
                        // lines below never see a null view.
                        Intrinsics.throwUninitializedPropertyAccessException("payment_methods_replace");
                     }

                     // The payment methods view fades in and becomes visible while the OTP layout
                     // is hidden and fades out; bringToFront keeps payment methods above it.
                     paymentMethodsReplace.startAnimation(paymentAnimation);
                     paymentMethodsReplace.setVisibility(View.VISIBLE);
                     View otpLayout = activity.otpLayout;
                     if (otpLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                     }

                     otpLayout.setVisibility(View.GONE);
                     otpLayout.startAnimation(fadeAnimation);
                     paymentMethodsReplace.bringToFront();
                     // These nine values follow the same order as the array below; downloads is
                     // emptied first, so they stand at positions 0 to 8 on every pass.
                     AppState.downloads.clear();
                     AppState.downloads.add(serviceType);
                     AppState.downloads.add(plan);
                     AppState.downloads.add(userInfo.getUsername());
                     AppState.downloads.add(AppState.region);
                     AppState.downloads.add("SERVICE_SUBSCRIPTION");
                     AppState.downloads.add(userInfo.getToken());
                     AppState.downloads.add(dynamicMessage);
                     AppState.downloads.add(userInfo.getDeviceId());
                     AppState.downloads.add("Sub Activity");
                     String[] array = new String[]{
                        serviceType, plan, userInfo.getUsername(), AppState.region, "SERVICE_SUBSCRIPTION", userInfo.getToken(), dynamicMessage, userInfo.getDeviceId(), "Sub Activity"
                     };
                     String json = new Gson().toJson(array);
                     // The array is stored as a JSON string under "paymentOptionsArray" so the
                     // payment screen can read it back.
                     SharedPreferences preferences = activity.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                     // Every editor call is guarded, so a null preferences object skips storing
                     // without failing.
                     SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
                     if (editor != null) {
                        editor.remove("paymentOptionsArray");
                     }

                     if (editor != null) {
                        editor.putString("paymentOptionsArray", json);
                     }

                     if (editor != null) {
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor.apply();
                     }

                     // The source screen matches the array's last entry, "Sub Activity", and is
                     // set before the payment fragment is shown.
                     activity.sourceScreen = "Sub Activity";
                     activity.showPaymentFragment();
                  }
                  // The method returns here whether or not the inner block ran, so no subscribe
                  // request is sent on this path.
                  return;
               }

               // This request is reached only when sortOrder is not below userLabel.
               MobileApiService service = (MobileApiService) ApiServiceFactory.create();
               MultipartBody.Builder builder = new MultipartBody.Builder();
               builder.addFormDataPart("session",
                  com.google.android.gms.internal.measurement.i2_2.q(builder, MultipartBody.FORM, userInfo, "username", "token"));
               builder.addFormDataPart("plan", plan);
               builder.addFormDataPart("servicetype", serviceType);
               requestCall = service.subscribePackage(builder.build());
               nayaResp = new SubscribeCallback(activity, 6);
               requestCall.enqueue(nayaResp);
            }
         } else {
            // The server's "message" is shown; if that key is missing, JSONException is thrown
            // instead.
            Toast.makeText(activity, resultObjStr.getString("message").toString(), Toast.LENGTH_LONG).show();
         }
      } catch (Throwable e) {
         // Every exception, including JSONException and NumberFormatException, leaves onResponse
         // as it is, without wrapping.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (such as JSONException) unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The RuntimeException return type lets callers write "throw sneakyThrow(e)"; the cast to T
      // is erased, so nothing is ever returned and the original throwable propagates.
      throw (T) thrown;
   }
}
