/*
 * Two jobs, chosen by which interface method is called. k continues a config fetch: it reads the
 * results of two earlier tasks, calls the fetcher, and, for status 0, builds a chain that stores
 * the new config. d handles a splash screen server reply. classId 1 parses a login reply and
 * writes the user into AppState, shared preferences and the local user database, then passes the
 * dialog on to fetchSessionInfo. Any other classId reads a session reply plus the saved user JSON
 * and either starts the next activity or shows a dialog. The five Object slots are cast
 * differently in each branch, so the constructor arguments must be in the order that branch
 * expects.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.measurement.SessionStore;

import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SelectionActivity;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.localDB.Session;
import com.zentebex.joy.joymob.localDB.UserDB;

import e2.v;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kc.i0_2;

import app.callbacks.DialogClickHandler;
import app.callbacks.DialogDismissListener;
import app.callbacks.UserIdRequest;
import app.auth.LoginDialogListener;
import network.ErrorHandler;
import app.database.SessionEntity;
import app.database.User;
import app.database.UserSession;
import ui.SnackbarBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import api.AppState;

/**
 * Handles the splash screen login responses and continues a config fetch;
 * {@link #classId} selects which response handler runs.
 */
public final
class ResponseCallback implements fa.a_2, u3.n_2, app.listeners.SessionResponseListener {
    /**
     * 1 runs the login handler in d, and every other value runs the session handler; k never reads
     * it.
     */
    public final int classId;
    /**
     * In k this is the ConfigFetcher; in both d branches it is the SplashScreenActivity whose
     * views, preferences and navigation are changed.
     */
    public final Object owner;
    /**
     * In k this is the task whose result is the id string; in branch 1 it is the display name sent
     * with the token request; in the default branch it is the Session database.
     */
    public final Object first;
    /**
     * In k this is the task whose result's field a is the token; in branch 1 it becomes
     * filterType, sessionId and the User's first field; in the default branch it is saved as a
     * SessionEntity.
     */
    public final Object second;
    /**
     * In k this is the Date passed to fetch; in branch 1 it is the token written under "Token" in
     * preferences; in the default branch it may become AppState.token.
     */
    public final Object third;
    /**
     * In k this is the Map passed to fetch; in branch 1 it is the dialog that is dismissed or
     * handed on; in the default branch it is the user JSON holding usertype, email, plans,
     * trialstatus and message.
     */
    public final Object fourth;

    /**
     * Arguments go in as owner, then the four slots, with classId last.
     */
    public ResponseCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.classId = i;
        this.owner = obj;
        first = obj2;
        second = obj3;
        third = obj4;
        this.fourth = obj5;
    }

    @Override
    public final Object k(fa.i_2 task) {
        ConfigFetcher configFetcher = (ConfigFetcher) this.owner;
        fa.i_2 task2 = (fa.i_2) first;
        fa.i_2 task3 = (fa.i_2) second;
        Date date = (Date) third;
        Map map = (Map) this.fourth;
        configFetcher.getClass();
        if (!task2.h()) {
            return m9.a_2.i(new xd.c_2("Firebase Installations failed to get installation ID for fetch.", task2.e()));
        }
        if (!task3.h()) {
            return m9.a_2.i(new xd.c_2("Firebase Installations failed to get installation auth token for fetch.", task3.e()));
        }
        // The id is the first task's f() cast to String, and the token is field a of the second
        // task's f().
        String str = (String) task2.f();
        String str2 = ((cd.a_2) task3.f()).a;
        try {
            // Only a status of 0 goes on to the store chain; any other status returns the response
            // as it is, without saving anything.
            FetchResponse fetchResponse = configFetcher.fetch(str, str2, date, map);
            if (fetchResponse.status != 0) {
                return m9.a_2.j(fetchResponse);
            }
            ConfigStore store = configFetcher.store;
            ConfigContainer config = fetchResponse.config;
            store.getClass();
            Executor executor = store.executor;
            // The first two links of the chain get store.executor together with the config. The
            // last link gets the fetcher's lightweightExecutor together with the response, so the
            // response is what the chain is finally built around.
            return m9.a_2.d(executor, new f3.f_2(store, 3, config)).i(executor, new j8.d_2(store, config)).i(configFetcher.lightweightExecutor, new bc.a_2(fetchResponse, 4));
        } catch (xd.d_2 e) {
            // An xd.d_2 thrown by fetch is not rethrown. It goes through m9.a_2.i, the same call
            // that reports the task failures above.
            return m9.a_2.i(e);
        }
    }

    @Override
    public final void d(Object response) {
        // Every checked exception from this body, such as a JSONException from getString, reaches
        // the catch at the end and is rethrown unchanged.
        try {
            switch (this.classId) {
                case 1:
                    String str = (String) response;
                    SplashScreenActivity splashScreenActivity = (SplashScreenActivity)this.owner;
                    String str2 = (String)this.first;
                    String str3 = (String)this.second;
                    String str4 = (String)this.third;
                    g.i_2 alertDialog = (g.i_2)this.fourth;
                    int companion = SplashScreenActivity.NO_FLAGS;
                    try {
                        // This is set before parsing starts, so it stays true even when the reply
                        // cannot be parsed.
                        splashScreenActivity.splashEnabled = true;
                        // The object is read under the key spelled exactly "Responce". If the key
                        // is missing, the outer catch shows the generic snackbar and the login
                        // layout.
                        JSONObject jSONObject = new JSONObject(str).getJSONObject("Responce");

                        // A login succeeds only if the Flag check against "1" and the DESC check
                        // against the success text both pass. Any other reply takes the rejection
                        // path below.
                        if (i0_2.a(jSONObject.getString("Flag"), "1") && i0_2.a(jSONObject.getString("DESC"), "Successfull Login")) {
                            try {
                                u3.l_2 newRequestQueue = t5.b_2.d(splashScreenActivity);

                                try {
                                    // Keeps the JSONException handler below valid for the compiler.
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    // Nothing later in this method reads this request's reply, so
                                    // the state writes below run right after it is added and do
                                    // not depend on it.
                                    v3.h_2 stringRequest = new UserIdRequest("https://payments.example/payments/api/getToken",  str2,new ErrorHandler(21), new ErrorHandler(22),1);


                                    stringRequest.Q = new u3.e_2(12000);
                                    newRequestQueue.a(stringRequest);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                String str25 = AppState.token;
                                // str3 is stored as both filterType and sessionId, and the reply's
                                // Token as both imageUrl and apiToken.
                                i0_2.j("<set-?>", str3);
                                AppState.filterType = str3;
                                String string = jSONObject.getString("Token");
                                i0_2.j("<set-?>", string);
                                AppState.imageUrl = string;
                                AppState.sessionId = str3;
                                AppState.apiToken = string;
                                // The ID key gets the server's Userid, but the Token key gets
                                // str4, the value passed in, not the reply's Token. apply() writes
                                // in the background.
                                SharedPreferences.Editor edit = splashScreenActivity.getSharedPreferences(splashScreenActivity.getFingerPrintPrefsName(), Context.MODE_PRIVATE).edit();
                                edit.putString("ID", jSONObject.getString("Userid"));
                                edit.putString("Token", str4);
                                edit.apply();
                                android.support.v4.media.d_2 fingerPrintHelper = splashScreenActivity.getFingerPrintPrefs();
                                String string2 = jSONObject.getString("Userid");
                                i0_2.i("getString(...)", string2);
                                String string3 = jSONObject.getString("City");
                                i0_2.i("getString(...)", string3);
                                AppState.city = string3;
                                AppState.displayName = str2;
                                boolean z = splashScreenActivity.getFingerPrintOff();
                                String string4 = jSONObject.getString("Token");
                                i0_2.i("getString(...)", string4);
                                // The arguments are, in order: the activity, the saved token str4,
                                // the user id, str3, the city, the fingerprint-off flag, and then
                                // the reply's Token.
                                fingerPrintHelper.f(splashScreenActivity, str4, string2, str3, string3, z, string4);
                                Context applicationContext = splashScreenActivity.getApplicationContext();
                                i0_2.i("getApplicationContext(...)", applicationContext);
                                // A new database object is built on every successful login before
                                // the user dao is taken from it.
                                v databaseBuilder = d5.l_2.f(applicationContext, UserDB.class, "dbUser");
                                databaseBuilder.j = true;
                                databaseBuilder.l = false;
                                databaseBuilder.m_3 = true;
                                UserDB userDB = (UserDB) databaseBuilder.b();
                                UserSession userDao = userDB.userDao();
                                 // clear() runs before insert. The User is built from str3,
                                 // Userid, City and Token, in that order.
                                 userDao.clear();
                                userDao.insert(new User(str3,jSONObject.getString("Userid"),jSONObject.getString("City"),jSONObject.getString("Token")));

                                i0_2.g(alertDialog);
                                // On success the dialog is not dismissed here; it goes to
                                // fetchSessionInfo still open.
                                splashScreenActivity.fetchSessionInfo(alertDialog);
                                return;
                            } catch (Exception e2) {
                                i0_2.g(alertDialog);
                                SplashScreenActivity.dismissDialog(alertDialog);
                                e2.printStackTrace();
                                return;
                            }
                        }

                        // On a rejected login the dialog is dismissed, the animation and logo are
                        // hidden, the login layout is shown, and the server's DESC text appears in
                        // a snackbar at splashScreenLogo.
                        i0_2.g(alertDialog);
                        SplashScreenActivity.dismissDialog(alertDialog);
                        View view4 = splashScreenActivity.animationView;
                        // The three views are checked one after another. A null view is passed by
                        // name to i0_2.F, and the method then ends with throw null.
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                            View view5 = splashScreenActivity.splashLogo;
                            if (view5 != null) {
                                view5.setVisibility(View.GONE);
                                View view6 = splashScreenActivity.loginLayout;
                                if (view6 != null) {
                                    view6.setVisibility(View.VISIBLE);
                                    SnackbarBuilder snackbar = new SnackbarBuilder(splashScreenActivity, 7);
                                    String string5 = jSONObject.getString("DESC");
                                    i0_2.i("getString(...)", string5);
                                    snackbar.show(string5, "error", splashScreenActivity, R.id.splashScreenLogo);
                                    return;
                                }
                                i0_2.F("loginLinear");
                                throw null;
                            }
                            i0_2.F("splashScreenLogo");
                            throw null;
                        }
                        i0_2.F("animationView");
                        throw null;

                    } catch (Exception e4) {
                        // Generic failure path: the snackbar is shown before the views are
                        // switched. It runs for parse errors and for errors thrown on the
                        // rejection path.
                        e4.printStackTrace();
                        i0_2.g(alertDialog);
                        SplashScreenActivity.dismissDialog(alertDialog);
                        new SnackbarBuilder(splashScreenActivity, 7).show("There is something wrong, Please try again after some time", "error", splashScreenActivity, R.id.splashScreenLogo);
                        View view7 = splashScreenActivity.animationView;
                        if (view7 != null) {
                            view7.setVisibility(View.GONE);
                            View view8 = splashScreenActivity.splashLogo;
                            if (view8 != null) {
                                view8.setVisibility(View.GONE);
                                View view9 = splashScreenActivity.loginLayout;
                                if (view9 != null) {
                                    view9.setVisibility(View.VISIBLE);
                                    return;
                                }
                                i0_2.F("loginLinear");
                            }
                            i0_2.F("splashScreenLogo");
                        }
                        i0_2.F("animationView");
                        throw null;
                    }
                default:

                    SplashScreenActivity splashScreenActivity1 = (SplashScreenActivity) this.owner;
                    Session session = (Session) this.first;
                    String str5 = (String) this.second;
                    String str6 = (String) this.third;
                    JSONObject jSONObject3 = (JSONObject) this.fourth;
                    int companion1 = SplashScreenActivity.NO_FLAGS;
                    // The intent is only started on the routing paths; the dialog paths never use
                    // it.
                    Intent intent = new Intent();
                    // The response can be any type, as long as its toString() is JSON text.
                    JSONObject jSONObject2 = new JSONObject(response.toString());
                    // An error reply does not always stop login. Only an isLoginAllowed value of
                    // "false" blocks it; otherwise the session is saved and routing carries on.
                    if (jSONObject2.getString("error").equals("true") || jSONObject2.getString("error").toString().equals(true)) {
                        if (jSONObject2.has("isLoginAllowed") && (jSONObject2.getString("isLoginAllowed").equals(false) || jSONObject2.getString("isLoginAllowed").equals("false"))) {
                            // On a blocked login the server message is shown and the login layout
                            // returns; nothing is saved.
                            SnackbarBuilder messageSnackbar = new SnackbarBuilder(splashScreenActivity1, 7);
                            String string6 = jSONObject2.getString("message");
                            i0_2.i("getString(...)", string6);
                            messageSnackbar.show(string6, "error", splashScreenActivity1, R.id.splashScreenLogo);
                            View view10 = splashScreenActivity1.animationView;
                            if (view10 != null) {
                                view10.setVisibility(View.GONE);
                                View view11 = splashScreenActivity1.splashLogo;
                                if (view11 != null) {
                                    view11.setVisibility(View.GONE);
                                    View view12 = splashScreenActivity1.loginLayout;
                                    if (view12 != null) {
                                        view12.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    i0_2.F("loginLinear");
                                }
                                i0_2.F("splashScreenLogo");
                            }
                            i0_2.F("animationView");
                            throw null;
                        }
                        // Here the session string str5 is saved and str6 replaces AppState.token
                        // before routing continues.
                        session.sessionDao().insert(new SessionEntity(str5));
                        String str7 = AppState.token;
                        i0_2.j("<set-?>", str6);
                        AppState.token = str6;
                    }
                    String str8 = AppState.token;
                    // The accepted login verifies the viewer by the app's network rule (as LandingHandler):
                    // a network user on the ISP's network, or a plan that allows the extra catalogue.
                    AppState.userVerified = (i0_2.a(jSONObject3.getString("usertype"), "ZENTEBEX_NETWORK_USER") && i0_2.a(AppState.sessionKey, "Match")) || AppState.showBanner;
                    // These profile fields are written on every path that gets this far, including
                    // the trial dialog path.
                    SessionStore.setEmail(jSONObject3.getString("email").toString());
                    SessionStore.setNtlNo(jSONObject3.getString("ntlno").toString());
                    SessionStore.setMobileNo(jSONObject3.getString("mobileno").toString());
                    SessionStore.setTrialDays(jSONObject3.getString("remaining_trialdays").toString());
                    // Any trialstatus other than TRIAL_ACTIVATED leads to a new activity.
                    // TRIAL_ACTIVATED skips to the message dialog at the end.
                    if (!jSONObject3.getString("trialstatus").equals("TRIAL_ACTIVATED")) {
                        // Network users with plans and sessionKey "Match" go to SelectionActivity;
                        // with plans but no match, to NAYATVActivity, or to a dialog when the one
                        // plan is VOD or VOD_FREE; with no plans, to SubscribePackageActivity.
                        if (i0_2.a(jSONObject3.getString("usertype").toString(), "ZENTEBEX_NETWORK_USER")) {
                            if (jSONObject3.getJSONArray("plans").length() > 0) {
                                if (i0_2.a(AppState.sessionKey, "Match")) {
                                    intent.setClass(splashScreenActivity1, SelectionActivity.class);
                                    String jSONArray = jSONObject3.getJSONArray("plans").toString();
                                    SessionStore.setPlans(jSONArray);
                                    SessionStore.setUserType(jSONObject3.getString("usertype").toString());
                                    intent.putExtra("plans", jSONObject3.getJSONArray("plans").toString());
                                    // Only this route sets flags. NEW_TASK with CLEAR_TASK empties
                                    // the current task, so back does not return to the splash.
                                    intent.setFlags(
                                            Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else if (jSONObject3.getJSONArray("plans").length() == 1) {
                                    // A single VOD or VOD_FREE plan without a session match gets a
                                    // dialog instead of navigation. The activity is neither
                                    // started nor finished.
                                    if (jSONObject3.getJSONArray("plans").getJSONObject(0).getString("PLANNAME").equals("VOD") || jSONObject3.getJSONArray("plans").getJSONObject(0).getString("PLANNAME").equals("VOD_FREE")) {
                                        sa.b_2 vodDialog = new sa.b_2(splashScreenActivity1, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,");

                                        vodDialog.a.f ="You have subscribed to StreamHub VOD Plan, that only works on LinkNet Network. Please subscribe to StreamHub Plans";

                                        vodDialog.f("Exit", new LoginDialogListener(splashScreenActivity1, 9));

                                        // The Subscribe handler receives the user JSON, and the
                                        // Exit handler receives the activity.
                                        vodDialog.g("Subscribe", new DialogClickHandler(splashScreenActivity1, 1, jSONObject3));
                                        vodDialog.a.k = false;

                                        vodDialog.e();
                                        return;
                                    }
                                    // The two NAYATVActivity routes for network users put plans
                                    // only into SessionStore, not into an intent extra.
                                    intent.setClass(splashScreenActivity1, NAYATVActivity.class);
                                    String jSONArray2 = jSONObject3.getJSONArray("plans").toString();
                                    SessionStore.setPlans(jSONArray2);
                                    SessionStore.setUserType(jSONObject3.getString("usertype").toString());

                                } else {
                                    intent.setClass(splashScreenActivity1, NAYATVActivity.class);
                                    String jSONArray3 = jSONObject3.getJSONArray("plans").toString();
                                    SessionStore.setPlans(jSONArray3);
                                    SessionStore.setUserType(jSONObject3.getString("usertype").toString());
                                }
                            } else {
                                // With no plans, the empty plans array is passed as an extra and
                                // SessionStore plans are left unchanged.
                                intent.setClass(splashScreenActivity1, com.zentebex.joy.joymob.SubscribePackageActivity.class);
                                intent.putExtra("plans", jSONObject3.getJSONArray("plans").toString());
                                SessionStore.setUserType(jSONObject3.getString("usertype").toString());

                            }

                        } else if (jSONObject3.getJSONArray("plans").length() > 0) {
                            if (AppState.showBanner) {
                                intent.setClass(splashScreenActivity1, SelectionActivity.class);
                            } else {
                                intent.setClass(splashScreenActivity1, NAYATVActivity.class);
                            }
                            String jSONArray4 = jSONObject3.getJSONArray("plans").toString();
                            SessionStore.setPlans(jSONArray4);
                            SessionStore.setUserType(jSONObject3.getString("usertype").toString());
                            intent.putExtra("plans", jSONObject3.getJSONArray("plans").toString());
                        } else {
                            intent.setClass(splashScreenActivity1, com.zentebex.joy.joymob.SubscribePackageActivity.class);
                            intent.putExtra("plans", jSONObject3.getJSONArray("plans").toString());
                            SessionStore.setUserType(jSONObject3.getString("usertype").toString());
                        }
                        // Every routing path ends here: start the chosen activity, fade across,
                        // and finish the splash.
                        splashScreenActivity1.startActivity(intent);
                        splashScreenActivity1.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        splashScreenActivity1.finish();
                        return;
                    }
                    // TRIAL_ACTIVATED shows the server's message with Exit and Continue buttons;
                    // nothing is started or finished here.
                    sa.b_2 trialDialog = new sa.b_2(splashScreenActivity1, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,");

                    String string7 = jSONObject3.getString("message").toString();
                    trialDialog.a.f = string7;

                    trialDialog.f("Exit", new DialogDismissListener(9));

                    trialDialog.g("Continue", new DialogDismissListener(10));
                    trialDialog.a.k = false;

                    trialDialog.e();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw only satisfies the compiler's need for
            // a throw statement.
            throw rethrowUnchecked(thrown);
        }

    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original Throwable is thrown as
        // itself without wrapping, even though d declares no checked exceptions.
        throw (T) thrown;
    }
}
