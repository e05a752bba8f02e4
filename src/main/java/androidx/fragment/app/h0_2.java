package androidx.fragment.app;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.localDB.Session;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ai.Call;
import ai.Callback;
import ai.Response;
import api.AppState;
import api.PasswordChangeSheet;
import api.WebSheetFragment;
import app.measurement.SessionStore;
import app.movies.MoviesFragment;
import app.movies.ProfileDetailFragment;
import app.movies.SeriesFragment;

/**
 * The app's Retrofit callback for several screens, chosen by G (the kind); H is the screen:
 * 0 BottomNavigatorActivity user details (stored, then its lists are loaded) and 1 LandingActivity
 * user details (stored; "Invalid Credentials" logs out in both), 3 SplashScreenActivity account created (back to the login form), 4 MoviesFragment and
 * 6 SeriesFragment VOD categories (data[].CATNAME, kept for the category dialog),
 * 5 ProfileDetailFragment user details (stored, then the details list is shown),
 * 7 PasswordChangeSheet password change (the reply text is shown), 8 WebSheetFragment username
 * reminder (the reply message is shown).
 */
public final class h0_2 implements Callback {
    /**
     * The screen, cast to the class that G expects.
     */
    public final Object H;
    public final int G;

    public h0_2(Object owner, int kind) {
        this.H = owner;
        this.G = kind;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.e("Error", String.valueOf(t));
        // Only kind 8 reacts to a failure. Clearing isShown lets the sheet be opened again.
        if (G == 8) {
            ((WebSheetFragment) H).isShown = false;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Read once, before the switch. A ResponseBody's string() consumes it.
            String text = text(response.body);
            switch (G) {
                case 0:
                    // The bottom lists load only when the details were stored, never after
                    // "Invalid Credentials".
                    if (storeUserDetails((Context) H, text)) {
                        bottomLists((com.zentebex.joy.joymob.BottomNavigatorActivity) H);
                    }
                    return;
                case 1:
                    userDetails((Context) H, text, null);
                    return;
                case 3:
                    accountCreated(text);
                    return;
                case 4:
                    categories(((MoviesFragment) H).movieList, text);
                    return;
                case 5: {
                    ProfileDetailFragment fragment = (ProfileDetailFragment) H;
                    // Checked before requireContext, which would throw on a detached fragment.
                    if (fragment.getContext() != null) {
                        userDetails(fragment.requireContext(), text, fragment);
                    }
                    return;
                }
                case 6:
                    categories(((SeriesFragment) H).Items, text);
                    return;
                case 7: {
                    PasswordChangeSheet sheet = (PasswordChangeSheet) H;
                    Log.d("CHANGEPASSWORD", text);
                    Toast.makeText(sheet.fragmentContext, String.valueOf(text).trim(), Toast.LENGTH_LONG).show();
                    // Dismissed only when the trimmed reply is exactly this text; any other reply
                    // leaves the sheet open.
                    if (((Object) sheet) instanceof DialogFragment && String.valueOf(text).trim().equals("Password Change Successfull")) {
                        ((DialogFragment) (Object) sheet).dismiss();
                    }
                    return;
                }
                case 8: {
                    WebSheetFragment sheet = (WebSheetFragment) H;
                    // Reset first, so even a reply that is not JSON lets the sheet be opened
                    // again.
                    sheet.isShown = false;
                    String message = text;
                    try {
                        // A JSON reply without "message" shows the whole text.
                        message = new JSONObject(text).optString("message", text);
                    } catch (Exception ignored) {
                        // not JSON: the text itself is shown
                    }
                    if (sheet.getContext() != null) {
                        Toast.makeText(sheet.getContext(), message, Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                default:
                    // Unlisted kinds, 2 among them, are only logged.
                    Log.d("h0_2", "kind " + G + ": " + text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The body as text: a JsonObject's JSON, or a response body's string. */
    static String text(Object body) throws java.io.IOException {
        if (body instanceof okhttp3.ResponseBody) {
            // string() reads the stream to the end, so it can be called only once per body.
            return ((okhttp3.ResponseBody) body).string();
        }
        return String.valueOf(body);
    }

    private static void userDetails(Context context, String text, ProfileDetailFragment fragment) throws Exception {
        if (storeUserDetails(context, text) && fragment != null) {
            ProfileDetailFragment.loadDetails(fragment);
        }
    }

    /**
     * Stores the user details like the other screens do and answers true; "Invalid Credentials"
     * clears the sessions, logs out and answers false.
     */
    static boolean storeUserDetails(Context context, String text) throws Exception {
        // A reply that is not JSON throws here; onResponse prints it and nothing is stored.
        JSONObject details = new JSONObject(text);
        if ("Invalid Credentials".equals(details.optString("message"))) {
            // Builds the sessions database just to clear it. allowMainThreadQueries lets the
            // delete run on the calling thread.
            androidx.room.Room.databaseBuilder(context, Session.class, "dbSessions").allowMainThreadQueries().build().sessionDao().deleteAll();
            new android.support.v4.media.d_2(4).b(context);
            return false;
        }
        // Each getString throws on a missing key. Values stored before that key stay stored.
        SessionStore.setEmail(details.getString("email"));
        SessionStore.setNtlNo(details.getString("ntlno"));
        SessionStore.setMobileNo(details.getString("mobileno"));
        SessionStore.setRemainingTrialDays(details.getString("remaining_trialdays"));
        SessionStore.setRemainingPlanDays(details.getString("remaining_plandays"));
        SessionStore.setUserType(details.getString("usertype"));
        // parseInt throws on anything but an integer, such as "" or "1.5". The values above are
        // kept and those below are not set.
        AppState.payable = Integer.parseInt(details.getString("payable"));
        // The plans are kept as JSON text.
        SessionStore.setPlans(details.getJSONArray("plans").toString());
        SessionStore.setTrialStatus(details.getString("trialstatus"));
        SessionStore.setPlanExpiry(details.getString("plan_expiry"));
        SessionStore.setCurrentBalance(details.getString("current_balance"));
        return true;
    }

    /**
     * The bottom navigator's lists, loaded once its user is confirmed (its tabs only switch between
     * them): the search list, the favourites with their Movies/TV toggle, and continue watching.
     */
    private static void bottomLists(com.zentebex.joy.joymob.BottomNavigatorActivity activity) {
        com.zentebex.joy.joymob.BottomNavigatorActivity.Companion.loadHomeData(activity);
        com.zentebex.joy.joymob.BottomNavigatorActivity.Companion.setupFavouriteCards(activity);
        // The continue-watching loader is a suspend function, handed over here with this activity.
        d7.u_2.v(com.bumptech.glide.e_2.a(eh.d_2.I), null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>)
                        (scope, continuation) -> app.callbacks.ContinueWatchingLoaderKt.continueWatchingLoader(activity, continuation), 3);
    }

    /** Account created: the reply message is shown and the login form comes back. */
    private void accountCreated(String text) throws Exception {
        SplashScreenActivity activity = (SplashScreenActivity) H;
        JSONObject reply = new JSONObject(text);
        // The message is always shown. A reply without one shows "Account created".
        Toast.makeText(activity, reply.optString("message", "Account created"), Toast.LENGTH_LONG).show();
        // The login form comes back only on returnStatus "success"; otherwise the register or OTP
        // form stays.
        if ("success".equals(reply.optString("returnStatus"))) {
            activity.registerLayout.setVisibility(View.GONE);
            activity.otpLayout.setVisibility(View.GONE);
            activity.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Replaces the list with the reply's categories (data[].id, CATNAME), as the category dialog's rows. */
    @SuppressWarnings("unchecked")
    private static void categories(ArrayList list, String text) throws Exception {
        JSONArray data = new JSONObject(text).getJSONArray("data");
        list.clear();
        for (int i = 0; i < data.length(); i++) {
            // A row without id gets its index as the id. CATNAME is required, and its absence
            // stops the loop with the list partly filled.
            list.add(new app.model.CategoryModel(data.getJSONObject(i).optString("id", String.valueOf(i)), data.getJSONObject(i).getString("CATNAME")));
        }
    }
}
