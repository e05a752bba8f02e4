/*
 * Interprets the JSON body of a network reply for SubscribePackageActivity, with the branch fixed
 * by the caseIndex given at construction. Cases 0, 1 and 4 set the shared AppState.showHeader flag
 * on success; on failure they toast the server message and swap the OTP layout out for the package
 * list. Cases 2, 3 and 5 toast the message and re-run fetchPackages on success, while cases 3 and
 * 6 send the user back to SplashScreenActivity on failure. Case 7 either copies profile fields
 * into SessionStore or clears the stored sessions, and it reads showHeader to decide whether to
 * send a session request. Any other index rebuilds the package list from the plans array and binds
 * a new adapter, and a JSONException from parsing is rethrown unchecked through sneakyThrow.
 */
package app.callbacks;

import android.content.Intent;
import android.support.v4.media.ActionRunner;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import network.Call;
import network.Callback;
import network.Response;
import api.AppState;
import api.PackageListAdapter;
import app.measurement.SessionStore;
import app.model.PackagesModel;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.localDB.Session;
import d5.DatabaseBuilder;
import e2.DbRequest;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeCallback implements Callback
{
    /**
     * Selects the branch in onResponse. Values 0 to 7 each have their own case, and every other
     * value, for example 8 or -1, falls to the default branch that rebuilds the package list.
     */
    public final int caseIndex;
    /**
     * Activity whose views, package list and adapter are read and written directly. The null
     * checks below turn an unset view field into Kotlin's UninitializedPropertyAccessException
     * naming that property.
     */
    public final SubscribePackageActivity activity;


    /**
     * No validation is done here: any int is accepted, and an out-of-range index only shows up as
     * the default branch once a reply arrives.
     */
    public SubscribeCallback(SubscribePackageActivity activity, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }



    /**
     * A transport failure only logs the throwable. No toast is shown and no view or shared state
     * changes, so the activity stays as it was.
     */
    @Override
    public final void onFailure(Call call, Throwable t)
    {
        Log.e("Error", t.toString());
    }




    /**
     * Every branch first parses the body as a JSON object. A null body becomes the text "null",
     * which org.json rejects with a JSONException.
     */
    @Override
    public final void onResponse(
            Call call,
            Response response) {



        SubscribePackageActivity activity = this.activity;

        // Only JSONException is caught, and it is rethrown rather than handled, so a missing key
        // or a malformed body still ends the callback with an exception.
        try {
        switch (this.caseIndex)
        {
            case 0: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    // getString throws if returnStatus is absent, so a body without it never
                    // reaches either branch.
                    String returnStatus = json.getString("returnStatus");
                    // Success only records the flag and leaves the OTP views as they are. Case 7
                    // later reads showHeader to skip its session request.
                    if (returnStatus.equals("success")) {
                        Log.d("OTP", String.valueOf(response.body));
                        AppState.showHeader = true;

                    } else {
                        // The toast runs before any view change, so a reply missing message throws
                        // here and leaves the OTP layout showing.
                        Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();

                        View view = activity.subheadingList;
                        if (view == null) {
                            // throw null is never reached, because the Intrinsics call always
                            // throws; it only marks the branch as ending for the compiler.
                            Intrinsics.throwUninitializedPropertyAccessException("subheading_list");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);

                        View view2 = activity.subheadingText;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subheading_text");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);

                        View view3 = activity.subscribeButton;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subscribeBtn");
                            throw null;
                        }
                        view3.setVisibility(View.VISIBLE);
                        View view4 = activity.packageRecycler;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view4.setVisibility(View.VISIBLE);

                        // fade_out is applied to the OTP layout and fade_in to the package
                        // recycler below, so the two views cross-fade.
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                        Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in);

                        View view5 = activity.packageRecycler;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view5.startAnimation(animation2);

                        View view6 = activity.packageRecycler;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view6.setVisibility(View.VISIBLE);

                        View view7 = activity.otpLayout;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                            throw null;
                        }
                        // The OTP layout is hidden and then given fade_out, while the recycler was
                        // already made visible above before its fade_in.
                        view7.setVisibility(View.GONE);

                        View view8 = activity.otpLayout;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                            throw null;
                        }
                        view8.startAnimation(animation);

                    }

                break;
            }

            // Same handling as case 0: success sets showHeader, and failure toasts the message and
            // reveals the package views over the OTP layout.
            case 1: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    String returnStatus = json.getString("returnStatus");
                    if (returnStatus.equals("success")) {
                        Log.d("OTP", String.valueOf(response.body));
                        AppState.showHeader = true;

                    } else {
                        Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();

                        View view = activity.subheadingList;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subheading_list");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);

                        View view2 = activity.subheadingText;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subheading_text");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);

                        View view3 = activity.subscribeButton;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("subscribeBtn");
                            throw null;
                        }
                        view3.setVisibility(View.VISIBLE);
                        View view4 = activity.packageRecycler;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view4.setVisibility(View.VISIBLE);

                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                        Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in);

                        View view5 = activity.packageRecycler;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view5.startAnimation(animation2);

                        View view6 = activity.packageRecycler;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                            throw null;
                        }
                        view6.setVisibility(View.VISIBLE);

                        View view7 = activity.otpLayout;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                            throw null;
                        }
                        view7.setVisibility(View.GONE);

                        View view8 = activity.otpLayout;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                            throw null;
                        }
                        view8.startAnimation(animation);

                    }

                break;
            }

            // Accepts two reply shapes: a returnStatus string, checked first, or a boolean status.
            // A body with neither key returns silently without a toast.
            case 2: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));

                    if (json.has("returnStatus")) {
                        String returnStatus = json.getString("returnStatus");
                        if (Intrinsics.areEqual(returnStatus, "success")) {
                            Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                            // Failure returns before the refresh, so fetchPackages runs only for a
                            // successful reply.
                            return;
                        }
                    } else if (json.has("status")) {
                        boolean status = json.getBoolean("status");
                        if (status) {
                            Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        return;
                    }

                    int initialIndex = SubscribePackageActivity.initialIndex;
                    // Reached only after a success toast from either reply shape, and reloads the
                    // package list.
                    activity.fetchPackages();
                break;
            }

            // On success the packages are refreshed before the toast. On failure this screen is
            // replaced by SplashScreenActivity with a fade transition.
            case 3: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    String returnStatus = json.getString("returnStatus");

                    if (Intrinsics.areEqual(returnStatus, "success"))
                    {
                        int initialIndex = SubscribePackageActivity.initialIndex;
                        activity.fetchPackages();
                        Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();
                        // overridePendingTransition must follow startActivity to apply to that
                        // transition, and finish removes this screen from the back stack.
                        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }

                break;
            }

            // Same outcome as case 0, with returnStatus read inline; a missing key still throws
            // before either branch.
            case 4: {
                JSONObject json = new JSONObject(String.valueOf(response.body));

                if (json.getString("returnStatus").equals("success")) {
                    Log.d("OTP", String.valueOf(response.body));
                    AppState.showHeader = true;

                }
                else
                {
                    Toast.makeText(activity, json.getString("message").toString(), Toast.LENGTH_LONG).show();

                    View view = activity.subheadingList;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subheading_list");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);

                    View view2 = activity.subheadingText;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subheading_text");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);

                    View view3 = activity.subscribeButton;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscribeBtn");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);
                    View view4 = activity.packageRecycler;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);

                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                    Animation animation2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in);

                    View view5 = activity.packageRecycler;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                        throw null;
                    }
                    view5.startAnimation(animation2);

                    View view6 = activity.packageRecycler;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                        throw null;
                    }
                    view6.setVisibility(View.VISIBLE);

                    View view7 = activity.otpLayout;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                        throw null;
                    }
                    view7.setVisibility(View.GONE);

                    View view8 = activity.otpLayout;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                        throw null;
                    }
                    view8.startAnimation(animation);

                }
                break;
            }

            // message is read before the branch, so a reply without it throws even on success.
            // Only success refreshes the packages.
            case 5: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    String returnStatus = json.getString("returnStatus");
                    String message = json.getString("message").toString();

                    if (Intrinsics.areEqual(returnStatus, "success"))
                    {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        int initialIndex = SubscribePackageActivity.initialIndex;
                        activity.fetchPackages();

                    }
                    else {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }

                break;
            }

            // Success does no refresh, only a toast and a debug log of the raw body. Failure takes
            // the same route to SplashScreenActivity as case 3.
            case 6: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    String returnStatus = json.getString("returnStatus");
                    String message = json.getString("message").toString();
                    String response2 = String.valueOf(response.body);

                    if (Intrinsics.areEqual(returnStatus, "success"))
                    {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        Log.d("REPONSE", response2);
                    }
                    else
                    {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                break;
            }

            case 7: {

                // Parsing comes before the status check, so a non-JSON body throws even when the
                // HTTP status isn't 200, while a non-200 JSON reply is ignored.
                JSONObject json = new JSONObject(String.valueOf(response.body));

                // Only handle the response when the HTTP status is 200
                if (response.request.statusCode == 200) {


                    // This is an exact, case-sensitive match. message is read outside the inner
                    // try, so a missing key reaches the outer catch and is rethrown.
                    if (Intrinsics.areEqual(json.getString("message"), "Invalid Credentials"))
                    {
                        // mainThreadAllowed is set on the builder before build(), and the DAO's
                        // deleteAll then empties the stored sessions before the activity is handed
                        // to ActionRunner and closed.
                        DbRequest builder = DatabaseBuilder.getDatabase(activity, Session.class, "dbSessions");
                        builder.mainThreadAllowed = true;
                        ((Session) builder.build()).sessionDao().deleteAll();
                        new ActionRunner(4).run(activity);
                        activity.finish();
                    }
                    else {
                        // The setters run in order, so if a later key such as plan_expiry is
                        // missing, the earlier values stay stored and the rest are skipped. The
                        // catch below only prints the trace.
                        try {
                            String token = AppState.token;
                            SessionStore.setEmail(json.getString("email").toString());
                            SessionStore.setNtlNo(json.getString("ntlno").toString());
                            SessionStore.setMobileNo(json.getString("mobileno").toString());
                            SessionStore.setRemainingTrialDays(json.getString("remaining_trialdays").toString());
                            SessionStore.setRemainingPlanDays(json.getString("remaining_plandays").toString());
                            SessionStore.setUserType(json.getString("usertype").toString());
                            // payable must be integer text. For example, "2" sets
                            // AppState.pageIndex to 2, while "2.0" or "abc" throws a
                            // NumberFormatException, caught below, leaving plans, trialstatus and
                            // the later fields unset.
                            AppState.pageIndex = Integer.parseInt(json.getString("payable").toString());
                            // plans is kept as the JSON text of the array, not parsed into models.
                            SessionStore.setPlans(json.getJSONArray("plans").toString());
                            SessionStore.setTrialStatus(json.getString("trialstatus").toString());
                            SessionStore.setPlanExpiry(json.getString("plan_expiry").toString());
                            SessionStore.setCurrentBalance(json.getString("current_balance").toString());
                            // getStringExtra returns null when the intent has no from extra.
                            // areEqual accepts null, so that case takes the else branch.
                            String stringExtra = activity.getIntent().getStringExtra("from");

                            if (Intrinsics.areEqual(stringExtra, "PAYMENT")) {
                                View view = activity.packageRecycler;
                                if (view == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                                    throw null;
                                } else {
                                    view.setVisibility(View.GONE);
                                    // On this path the package list is hidden and the payment
                                    // options are shown in its place.
                                    SubscribePackageActivity.showPaymentOptions(activity);
                                }
                            } else {

                                Log.d("isOtpAtSubPackActivityGen", String.valueOf(AppState.showHeader));
                                // showHeader is set true by the success path of cases 0, 1 and 4,
                                // so once one of those has succeeded this step skips the session
                                // request.
                                if (!AppState.showHeader) {
                                    SubscribePackageActivity.sendSessionRequest(activity);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                break;
            }

            // Handles any caseIndex outside 0 to 7. packageList is cleared first, so a repeated
            // reply replaces the list instead of appending; a plans array of 3 objects leaves
            // exactly 3 models.
            default: {
                    JSONObject json = new JSONObject(String.valueOf(response.body));
                    // plans is copied by reparsing its text. A missing plans key throws before the
                    // clear, so the old list stays intact.
                    JSONArray jSONArray = new JSONArray(json.getJSONArray("plans").toString());
                    activity.packageList.clear();
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each plan object must carry all six keys. A missing one throws partway
                        // through the loop, leaving packageList partly filled and the adapter not
                        // replaced.
                        PackagesModel packagesModel = new PackagesModel(
                                jSONArray.getJSONObject(i).getString("AMOUNT"),
                                jSONArray.getJSONObject(i).getString("PLANNAME"),
                                jSONArray.getJSONObject(i).getString("SERVICETYPE"),
                                jSONArray.getJSONObject(i).getString("Header"),
                                jSONArray.getJSONObject(i).getString("Details"),
                                jSONArray.getJSONObject(i).getString("PLAN_ALIAS")
                        );
                        activity.packageList.add(packagesModel);
                    }
                    // A new adapter is built on every reply over the same list. An empty plans
                    // array still yields a visible, empty recycler.
                    activity.packageAdapter = new PackageListAdapter(activity, activity.packageList, "Packages", 0);
                    View view = activity.packageRecycler;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                        throw null;
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }

                RecyclerView recyclerView = activity.packageRecycler;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                    throw null;
                }

                // packageAdapter was just assigned above, so the null branch is not reached from
                // this path.
                PackageListAdapter packageListAdapter = activity.packageAdapter;
                if (packageListAdapter != null) {
                    recyclerView.setAdapter(packageListAdapter);
                    // Returns directly instead of breaking, with the same outcome, since nothing
                    // follows the switch.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("packageAdapter");
                    throw null;
                }
            }

        }
        } catch (JSONException e) {
            // sneakyThrow is declared to return RuntimeException so that this throw statement
            // satisfies flow analysis, although the call itself always throws the original
            // JSONException.
            throw sneakyThrow(e);
        }

    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, with T inferred as RuntimeException at
        // the call site, so the checked exception escapes without a throws clause on onResponse.
        throw (T) thrown;
    }

}
