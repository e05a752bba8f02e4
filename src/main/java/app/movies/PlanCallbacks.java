/*
 * Handles the replies of the plans screen's network calls, with one callback class covering three
 * requests chosen by the mode field. Mode 0 reacts to a successful reply by hiding the plan views,
 * showing the OTP layout and saving otp_requested in shared preferences. Mode 1 fills the
 * fragment's plan list from a plans array. Any other mode stores the user's account details and
 * fills the trial, due-date and assigned-plan views, and on an "Invalid Credentials" reply deletes
 * the stored sessions. Every branch writes to views held by the PackagesFragment, so those views
 * must be set before a reply arrives or the uninitialized-property checks throw.
 */
package app.movies;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.i2_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.Session;
import com.zentebex.joy.joymob.localDB.UserDB;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import api.AppState;
import api.PackageListAdapter;
import compat.ContextHelper;
import compat.DrawableHelper;
import d5.DatabaseBuilder;
import helpers.JsonUtils;
import app.callbacks.PaymentClickListener;
import app.model.PackagesModel;
import network.Call;
import network.Callback;
import network.Response;
import e2.DbRequest;
import preferences.UserDetails;
import runtime.Intrinsics;
import text.StringUtils;
import app.database.UserSession;

/**
 * The mode fixed at construction selects the branch in both onFailure and onResponse; every value
 * other than 0 and 1 takes the default branch.
 */
public final class PlanCallbacks implements Callback {
    /**
     * Has no setter, so one instance keeps the same behaviour for every call it handles.
     */
    public final int mode;
    public final PackagesFragment fragment;
    public final Context context;

    /**
     * Shorthand for mode 0; note that the argument order differs from the three-argument
     * constructor.
     */
    public PlanCallbacks(Context context, PackagesFragment packagesFragment) {
        this.mode = 0;
        this.context = context;
        this.fragment = packagesFragment;
    }

    /**
     * Takes the mode explicitly, so mode 1 gives the plan-list branch and a value such as 2 gives
     * the account-details branch.
     */
    public PlanCallbacks(PackagesFragment packagesFragment, Context context, int mode) {
        this.mode = mode;
        this.fragment = packagesFragment;
        this.context = context;
    }

    /**
     * On failure, mode 0 shows a generic retry toast and mode 1 passes the call and throwable to
     * i2_2.z. Other modes hide the loader layout and reveal the other-plans list so the screen
     * does not stay on the loader, then log the throwable.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("call", call);
                Intrinsics.checkNotNullParameter("t", th);
                Toast.makeText(context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                i2_2.z("call", call, "t", th, "Error");
                return;
            default:
                Intrinsics.checkNotNullParameter("call", call);
                Intrinsics.checkNotNullParameter("t", th);
                PackagesFragment packagesFragment = this.fragment;
                View view = packagesFragment.loaderLayout;
                // The loader is checked first; if it was never set this throws, and the
                // other-plans list keeps its current visibility.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutLoader");
                    throw null;
                }
                view.setVisibility(View.GONE);
                View view2 = packagesFragment.otherPlansList;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    Log.d("Error", th.toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                    throw null;
                }
        }
    }

    /**
     * Each branch first handles a null body, then reads fields from the JSON and updates the
     * fragment's views. Any exception, including JSONException and NumberFormatException, leaves
     * through sneakyThrow unchanged.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // JSON parsing throws checked exceptions that the callback cannot declare
        try {
            int mode = this.mode;
            int index = 0;
            Context context = this.context;
            PackagesFragment packagesFragment = this.fragment;
            switch (mode) {
                case 0:
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("response", response);
                    // The body is cast to a Gson JsonElement, and mode 0 requires a JSON object;
                    // an array or primitive body throws IllegalStateException.
                    JsonElement body = (JsonElement) response.body;
                    if (body != null) {
                        if (!(body instanceof JsonObject)) {
                            throw new IllegalStateException("Not a JSON Object: " + body);
                        }
                        // Only the exact string "success" counts. A body without returnStatus
                        // makes get return null, so getAsString throws NullPointerException.
                        if (Intrinsics.areEqual(((JsonObject) body).get("returnStatus").getAsString(), "success")) {
                            // On success, the plan list and its heading are hidden before the OTP
                            // layout is shown. If a view is missing the code throws midway, and
                            // views already hidden stay hidden.
                            View view = packagesFragment.otherPlansList;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                                throw null;
                            }
                            view.setVisibility(View.GONE);
                            View view2 = packagesFragment.availablePlanText;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("availablePlanTxt");
                                throw null;
                            }
                            view2.setVisibility(View.GONE);
                            View view3 = packagesFragment.otpLayout;
                            if (view3 != null) {
                                view3.setVisibility(View.VISIBLE);
                                // Records otp_requested as true using apply, which writes
                                // asynchronously; the write is skipped only when the preferences
                                // or the editor came back null.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                                if (edit != null) {
                                    edit.putBoolean("otp_requested", true);
                                }
                                if (edit != null) {
                                    edit.apply();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                            throw null;
                        }
                        // Any other returnStatus shows a toast built by JsonUtils.concat from a
                        // fixed prefix and the server's message field; a missing message throws.
                        String message = JsonUtils.concat("Something went wrong: ", ((JsonObject) body).get("message").getAsString());
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A null body gets the generic retry toast instead.
                    Toast.makeText(context, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("response", response);
                    Object obj = response.body;
                    if (((JsonElement) obj) == null) {
                        return;
                    }
                    // The Gson element is turned back into text and parsed with org.json. A body
                    // without a plans key throws JSONException at getJSONArray.
                    JSONObject jSONObject = new JSONObject(String.valueOf(obj));
                    View view4 = packagesFragment.otherPlansList;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    JSONArray jSONArray = new JSONArray(jSONObject.getJSONArray("plans").toString());
                    // An empty plans array hides both the heading and the list made visible just
                    // above, and leaves methodItems and the adapter untouched.
                    if (jSONArray.length() <= 0) {
                        View view5 = packagesFragment.availablePlanText;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("availablePlanTxt");
                            throw null;
                        }
                        view5.setVisibility(View.GONE);
                        View view6 = packagesFragment.otherPlansList;
                        if (view6 != null) {
                            view6.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                            throw null;
                        }
                    }
                    // methodItems is cleared before being refilled, so a repeated reply replaces
                    // the entries instead of appending to them; three plans yield three
                    // PackagesModel objects in array order.
                    ArrayList arrayList = packagesFragment.methodItems;
                    arrayList.clear();
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each PackagesModel receives AMOUNT, PLANNAME, SERVICETYPE, Header,
                        // Details and PLAN_ALIAS in that order, so this sequence must match the
                        // constructor's parameter order.
                        arrayList.add(new PackagesModel(JsonUtils.getStringAt(jSONArray, i, "AMOUNT", "getString(...)"),
                                JsonUtils.getStringAt(jSONArray, i, "PLANNAME", "getString(...)"),
                                JsonUtils.getStringAt(jSONArray, i, "SERVICETYPE", "getString(...)"),
                                JsonUtils.getStringAt(jSONArray, i, "Header", "getString(...)"),
                                JsonUtils.getStringAt(jSONArray, i, "Details", "getString(...)"),
                                JsonUtils.getStringAt(jSONArray, i, "PLAN_ALIAS", "getString(...)")));
                    }
                    // A new adapter is made for every reply and set on the list, replacing
                    // whatever adapter it had.
                    PackageListAdapter packageListAdapter = new PackageListAdapter(context, arrayList, "Profile", 0);
                    RecyclerView recyclerView = packagesFragment.otherPlansList;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(packageListAdapter);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("other_plans");
                        throw null;
                    }
                default:
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("response", response);
                    Object responseBody = response.body;
                    // A null body returns early and leaves the loader layout visible.
                    if (((JsonElement) responseBody) == null) {
                        return;
                    }
                    // The loader is hidden before parsing, so it stays hidden even if the JSON
                    // below throws.
                    View view7 = packagesFragment.loaderLayout;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutLoader");
                        throw null;
                    }
                    view7.setVisibility(View.GONE);
                    JSONObject jSONObject2 = new JSONObject(String.valueOf(responseBody));
                    // A body on an unsuccessful response only hides the loader.
                    if (response.isSuccessful()) {
                        // The literal message "Invalid Credentials" selects the session-clearing
                        // path; any other message value stores the account details.
                        if (!Intrinsics.areEqual(jSONObject2.getString("message"), "Invalid Credentials")) {
                            String stateLabel = AppState.label;
                            // getString throws JSONException for an absent key, so one missing
                            // field stops every update after it. Fields are copied in this order
                            // into UserDetails and AppState.
                            UserDetails.setEmail(jSONObject2.getString("email").toString());
                            UserDetails.setNtlNumber(jSONObject2.getString("ntlno").toString());
                            UserDetails.setMobileNumber(jSONObject2.getString("mobileno").toString());
                            UserDetails.setRemainingTrialDays(jSONObject2.getString("remaining_trialdays").toString());
                            UserDetails.setRemainingPlanDays(jSONObject2.getString("remaining_plandays").toString());
                            UserDetails.setUserType(jSONObject2.getString("usertype").toString());
                            // payable must be an integer string: "250" gives 250, while "250.00"
                            // or "" throws NumberFormatException.
                            AppState.payable = Integer.parseInt(jSONObject2.getString("payable").toString());
                            UserDetails.setPlans(jSONObject2.getJSONArray("plans").toString());
                            UserDetails.setTrialStatus(jSONObject2.getString("trialstatus").toString());
                            UserDetails.setPlanExpiry(jSONObject2.getString("plan_expiry").toString());
                            UserDetails.setCurrentBalance(jSONObject2.getString("current_balance").toString());
                            // Builds the user database with main-thread queries allowed; its dao
                            // is used only by the payment click listener below.
                            DbRequest userDbRequest = DatabaseBuilder.create(context, UserDB.class, "dbUser");
                            userDbRequest.allowMainThreadQueries = true;
                            UserSession userDao = ((UserDB) userDbRequest.build()).userDao();
                            // Plans are parsed from AppState.plans as it stands at this point, not
                            // read straight from the response object.
                            JSONArray jSONArray2 = new JSONArray(AppState.plans);
                            // Only two userType values change the trial area; any other value goes
                            // straight to the plan names.
                            if (Intrinsics.areEqual(AppState.userType, "ZENTEBEX_NETWORK_USER")) {
                                // An exact "0" short-circuits the check. Otherwise the trimmed
                                // text is parsed, so " 0 " also counts as zero and a non-numeric
                                // value throws NumberFormatException.
                                if (Intrinsics.areEqual(AppState.remainingTrialDays, "0") || Integer.parseInt(StringUtils.trim(AppState.remainingTrialDays).toString()) == 0) {
                                    // With no trial days left, this user type hides the card
                                    // entirely.
                                    View cardView = packagesFragment.otpCardView;
                                    if (cardView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("cardView6");
                                        throw null;
                                    }
                                    cardView.setVisibility(View.GONE);
                                } else {
                                    // While days remain, the card shows the "Trial Days" label and
                                    // the count, for example "5", with 20 px left padding.
                                    TextView textView = packagesFragment.trialDaysText;
                                    if (textView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trailDaysTxt");
                                        throw null;
                                    }
                                    textView.setText("Trial Days");
                                    TextView textView2 = packagesFragment.trailDays;
                                    if (textView2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                        throw null;
                                    }
                                    textView2.setPadding(20, 0, 0, 0);
                                    TextView textView3 = packagesFragment.trailDays;
                                    if (textView3 != null) {
                                        textView3.setText(AppState.remainingTrialDays);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                        throw null;
                                    }
                                }
                            } else if (Intrinsics.areEqual(AppState.userType, "NAYATV_USER")) {
                                if (Intrinsics.areEqual(AppState.remainingTrialDays, "0") || Integer.parseInt(StringUtils.trim(AppState.remainingTrialDays).toString()) == 0) {
                                    // After the trial, the card becomes a bill only when payable
                                    // is positive. With payable 0, these views keep whatever they
                                    // showed before.
                                    if (AppState.payable > 0) {
                                        TextView textView4 = packagesFragment.dueDateText;
                                        if (textView4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dueDate");
                                            throw null;
                                        }
                                        // The trial label view takes "Due Date" and the other text
                                        // view takes AppState.dueDate, so the trial layout is
                                        // reused for billing.
                                        textView4.setText("Due Date");
                                        TextView textView5 = packagesFragment.trialDaysText;
                                        if (textView5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trailDaysTxt");
                                            throw null;
                                        }
                                        textView5.setText(AppState.dueDate);
                                        TextView textView6 = packagesFragment.trailDays;
                                        if (textView6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                            throw null;
                                        }
                                        textView6.setPadding(20, 0, 0, 0);
                                        TextView textView7 = packagesFragment.trailDays;
                                        if (textView7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                            throw null;
                                        }
                                        Object lock = ContextHelper.lock;
                                        textView7.setBackground(DrawableHelper.getDrawable(context, R.drawable.border));
                                        TextView textView8 = packagesFragment.trailDays;
                                        if (textView8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                            throw null;
                                        }
                                        // For example, payable 250 shows "PAY BILL(RS:250)" on the
                                        // bordered view.
                                        textView8.setText("PAY BILL(RS:" + AppState.payable + ')');
                                        View cardView2 = packagesFragment.otpCardView;
                                        if (cardView2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("cardView6");
                                            throw null;
                                        }
                                        // Tapping the card starts a PaymentClickListener with the
                                        // parsed plans and the user dao.
                                        cardView2.setOnClickListener(new PaymentClickListener(context, jSONArray2, userDao, 1));
                                    }
                                } else {
                                    // While trial days remain, this type uses vertical padding
                                    // instead of the left padding used by the other type.
                                    TextView textView9 = packagesFragment.trailDays;
                                    if (textView9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                        throw null;
                                    }
                                    textView9.setPadding(0, 20, 0, 20);
                                    TextView textView10 = packagesFragment.trialDaysText;
                                    if (textView10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trailDaysTxt");
                                        throw null;
                                    }
                                    textView10.setText("Trial Days");
                                    TextView textView11 = packagesFragment.trailDays;
                                    if (textView11 != null) {
                                        textView11.setText(AppState.remainingTrialDays);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("trail_days");
                                        throw null;
                                    }
                                }
                            }
                            // Fills the assigned-plan view. A single plan shows its PLANNAME as
                            // is, while several are joined with a trailing comma: Basic and Gold
                            // show "Basic,Gold,". An empty array leaves the view unchanged.
                            StringBuilder planNames = new StringBuilder();
                            int length2 = jSONArray2.length();
                            while (index < length2) {
                                if (jSONArray2.length() == 1) {
                                    TextView textView12 = packagesFragment.assignedPlanText;
                                    if (textView12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("assignedPlan");
                                        throw null;
                                    }
                                    textView12.setText(jSONArray2.getJSONObject(index).getString("PLANNAME"));
                                } else {
                                    planNames.append(jSONArray2.getJSONObject(index).getString("PLANNAME") + ",");
                                    TextView textView13 = packagesFragment.assignedPlanText;
                                    if (textView13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("assignedPlan");
                                        throw null;
                                    }
                                    textView13.setText(planNames);
                                }
                                index++;
                            }
                            return;
                        }
                        // Every stored session row is deleted on the calling thread, and then
                        // d_2(4).b is called with the fragment's context. requireContext throws
                        // IllegalStateException if the fragment is not attached.
                        DbRequest sessionDbRequest = DatabaseBuilder.create(packagesFragment.requireContext(), Session.class, "dbSessions");
                        sessionDbRequest.allowMainThreadQueries = true;
                        ((Session) sessionDbRequest.build()).sessionDao().deleteAll();
                        new android.support.v4.media.d_2(4).b(packagesFragment.requireContext());
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Catching Throwable means failures of the uninitialized-view checks also pass through
            // here and are rethrown as they were.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
        // exception. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which the compiler treats as ending the branch.
        throw (T) thrown;
    }
}
