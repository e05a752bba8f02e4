/*
 * Handles the reply to an asynchronous request for one of two unrelated flows, chosen by mode,
 * with its fields cast to different types per mode. Mode 0 closes a feedback dialog on HTTP 200,
 * then shows a success snackbar and clears three inputs when the body matches the expected text,
 * or an error snackbar when it does not. Other modes parse the body as JSON, and on a "success"
 * status pick one of three paths from AppState.provider and a numeric comparison. Two paths call
 * subscribePackage; the third switches the subscribe screen to payment methods and saves a
 * nine-value array to AppState.downloads and SharedPreferences. A non-success status shows the
 * server's message.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SubscribePackageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ai.Call;
import ai.Callback;
import ai.Response;
import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;
import g.PinDialog;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import app.database.UserSession;
import ui.SnackbarBuilder;

/**
 * Field names fit only one mode. In the default mode, view holds the UserSession, context the
 * plan, plan the service type, activity a numeric string and target the SubscribePackageActivity.
 * In mode 0, view is the dialog, context the BottomNavigatorActivity, and plan, activity and
 * target are the three TextInputEditTexts. target is typed KeyEvent.Callback, which both Activity
 * and View implement, so one field fits both uses.
 */
public final class MultiPurposeCallback implements Callback {
    // Selects which of the merged callback behaviours this instance performs
    public final int mode;
    public final Object view;
    public final Object context;
    public final Object plan;
    public final Object activity;
    public final KeyEvent.Callback target;

    /**
     * The callback is stored in target and i in mode; the four Objects fill view, context, plan
     * and activity in that order.
     */
    public MultiPurposeCallback(Object obj, Object obj2, Object obj3, Object obj4, KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.view = obj;
        this.context = obj2;
        this.plan = obj3;
        this.activity = obj4;
        this.target = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // On failure, mode 0 dismisses the dialog so it does not stay on screen, then logs the
        // throwable under the tag "Error".
        switch (this.mode) {
            case 0:
                ((android.app.Dialog) this.view).dismiss();
                Log.d("Error", th.toString());
                return;
            default:
                i2_2.z("call", call, "t", th, "Error");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            switch (this.mode) {
                case 0:
                    // Any status other than 200 returns without touching the UI, so the dialog
                    // stays up.
                    if (response.rawResponse.code == 200) {
                        android.app.Dialog pinDialog = (android.app.Dialog) this.view;
                        // The dialog is dismissed only while it is still showing.
                        if (pinDialog.isShowing()) {
                            pinDialog.dismiss();
                        }
                        // String.valueOf turns a null body into "null", which fails the exact,
                        // case-sensitive match and leads to the error snackbar.
                        if (Intrinsics.areEqual(String.valueOf(response.body), "FeedBack Successfully Added")) {
                            BottomNavigatorActivity activity = (BottomNavigatorActivity) this.context;
                            new SnackbarBuilder(activity, 7).show("Your Kind Feedback is received", "success", activity, R.id.include_bottom_bar);
                            ((TextInputEditText) this.plan).setText("");
                            ((TextInputEditText) this.activity).setText("");
                            ((TextInputEditText) this.target).setText("");
                            // The three inputs are cleared only on confirmed success, so a failed
                            // send keeps what the user typed.
                            return;
                        }
                        BottomNavigatorActivity activity2 = (BottomNavigatorActivity) this.context;
                        new SnackbarBuilder(activity2, 7).show("Error Processing your request", "error", activity2, R.id.include_bottom_bar);
                        return;
                    }
                    return;
                default:
                    // A non-JSON body, or one without returnStatus, throws a JSONException, which
                    // is caught below and reported to the user.
                    JSONObject jSONObject = new JSONObject(String.valueOf(response.body));
                    // getString throws JSONException if returnStatus is missing. Any value other
                    // than "success" falls through to the message toast further down.
                    if (jSONObject.getString("returnStatus").equals("success")) {
                        // The provider check comes first. For this provider, the subscription is
                        // requested directly, whatever the numeric comparison would give.
                        if (Intrinsics.areEqual(AppState.provider, "ZENTEBEX_NETWORK_USER")) {
                            UserSession headers = (UserSession) this.view;
                            Log.e("opt_11", headers.getUsername());
                            String plan = (String) this.context;
                            Log.e("opt_44", plan);
                            String servicetype = (String) this.plan;
                            Log.e("opt_55", servicetype);
                            MobileApiService service = (MobileApiService) ApiServiceFactory.createService();
                            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                            requestBuilder.addFormDataPart("session", i2_2.q(requestBuilder, MultipartBody.FORM, headers, "username", "token"));
                            requestBuilder.addFormDataPart("plan", plan);
                            requestBuilder.addFormDataPart("servicetype", servicetype);
                            Call<JsonObject> call2 = service.subscribePackage(requestBuilder.build());
                            // Mode 2 here and mode 3 in the last branch let SubscribeCallback tell
                            // the two subscribe paths apart.
                            call2.enqueue(new SubscribeCallback((SubscribePackageActivity) this.target, 2));
                        } else if (Integer.parseInt(AppState.sortOrder) < Integer.parseInt((String) this.activity)) {
                            if (Integer.parseInt((String) this.activity) > Integer.parseInt(AppState.sortOrder)) {
                                // The amount passed on is the difference. For example, activity
                                // "150" and sortOrder "100" give "50".
                                String valueOf = String.valueOf(Integer.parseInt((String) this.activity) - Integer.parseInt(AppState.sortOrder));
                                SubscribePackageActivity subscribePackageActivity2 = (SubscribePackageActivity) this.target;
                                Animation fade_out = AnimationUtils.loadAnimation(subscribePackageActivity2, R.anim.fade_out);
                                Animation fade_in = AnimationUtils.loadAnimation(subscribePackageActivity2, R.anim.fade_in);
                                View view = subscribePackageActivity2.paymentMethodsReplace;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("payment_methods_replace");
                                    throw null;
                                }
                                // Order on screen: the payment view fades in and becomes visible,
                                // the OTP layout is hidden and then plays its fade-out, and the
                                // payment view is brought to the front.
                                view.startAnimation(fade_in);
                                View view2 = subscribePackageActivity2.paymentMethodsReplace;
                                if (view2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("payment_methods_replace");
                                    throw null;
                                }
                                view2.setVisibility(View.VISIBLE);
                                View view3 = subscribePackageActivity2.otpLayout;
                                if (view3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                                    throw null;
                                }
                                view3.setVisibility(View.GONE);
                                View view4 = subscribePackageActivity2.otpLayout;
                                if (view4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                                    throw null;
                                }
                                view4.startAnimation(fade_out);
                                View view5 = subscribePackageActivity2.paymentMethodsReplace;
                                if (view5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("payment_methods_replace");
                                    throw null;
                                }
                                view5.bringToFront();
                                // AppState.downloads is emptied, so each visit leaves one
                                // nine-item group. The order matches the JSON array below.
                                AppState.downloads.clear();
                                // The list starts with the service type (held in plan) and then
                                // the plan (held in context), the reverse of the field names.
                                AppState.downloads.add((String) this.plan);
                                AppState.downloads.add((String) this.context);
                                UserSession userSession = (UserSession) this.view;
                                AppState.downloads.add(userSession.getUsername());
                                AppState.downloads.add(AppState.region);
                                AppState.downloads.add("SERVICE_SUBSCRIPTION");
                                AppState.downloads.add(userSession.getToken());
                                AppState.downloads.add(valueOf);
                                AppState.downloads.add(userSession.getSession());
                                AppState.downloads.add("Sub Activity");
                                // sourceScreen gets the same label as the list's last element, so
                                // screen state and stored data agree.
                                subscribePackageActivity2.sourceScreen = "Sub Activity";
                                // Gson writes the String[] as a JSON array of nine strings in the
                                // same order as AppState.downloads; a null element becomes JSON
                                // null.
                                String json = new Gson().toJson(new String[]{(String) this.plan, (String) this.context, userSession.getUsername(), AppState.region, "SERVICE_SUBSCRIPTION", userSession.getToken(), valueOf, userSession.getSession(), "Sub Activity"});
                                SharedPreferences sharedPreferences = subscribePackageActivity2.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                                if (edit != null) {
                                    // Within one Editor, removals are applied before puts, so the
                                    // key ends up holding the new JSON. apply() writes it to disk
                                    // asynchronously.
                                    edit.remove("paymentOptionsArray");
                                }
                                if (edit != null) {
                                    edit.putString("paymentOptionsArray", json);
                                }
                                if (edit != null) {
                                    edit.apply();
                                }
                                // The payment fragment is shown only after both AppState.downloads
                                // and the preferences hold the new array.
                                subscribePackageActivity2.showPaymentFragment();
                                return;
                            }
                            return;
                        } else {
                            // Reached when the provider differs and the number passed in is not
                            // greater than AppState.sortOrder, including when the two are equal.
                            // The subscription is then requested with username, token and session.
                            MobileApiService service2 = (MobileApiService) ApiServiceFactory.createService();
                            MultipartBody.Builder requestBuilder2 = new MultipartBody.Builder();
                            requestBuilder2.setType(MultipartBody.FORM);
                            UserSession userSession2 = (UserSession) this.view;
                            requestBuilder2.addFormDataPart("username", userSession2.getUsername());
                            requestBuilder2.addFormDataPart("token", userSession2.getToken());
                            requestBuilder2.addFormDataPart("session", userSession2.getSession());
                            // plan comes from context and servicetype from plan, as in the
                            // provider branch above.
                            requestBuilder2.addFormDataPart("plan", (String) this.context);
                            requestBuilder2.addFormDataPart("servicetype", (String) this.plan);
                            Call<JsonObject> call2 = service2.subscribePackage(requestBuilder2.build());
                            call2.enqueue(new SubscribeCallback((SubscribePackageActivity) this.target, 3));
                        }
                        return;
                    }
                    SubscribePackageActivity subscribePackageActivity4 = (SubscribePackageActivity) this.target;
                    // If message is missing, getString throws and the catch shows the generic
                    // error toast instead.
                    Toast.makeText(subscribePackageActivity4, jSONObject.getString("message").toString(), Toast.LENGTH_LONG).show();
                    return;
            }
        } catch (JSONException e) {
            // Both a malformed body and a missing key end here with a log line and a toast on the
            // subscribe screen.
            Log.e("Error", e.toString());
            Toast.makeText((SubscribePackageActivity) this.target, "Error Processing your request", Toast.LENGTH_LONG).show();
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown with no
        // wrapping and no ClassCastException. The RuntimeException return type lets a caller write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
