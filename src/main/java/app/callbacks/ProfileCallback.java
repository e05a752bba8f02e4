/*
 * Handles replies to profile-screen network requests, with the mode fixed at construction choosing
 * how a reply is treated. Mode 0 clears the stored sessions only when the JSON reply's error field
 * is "false" and otherwise shows a toast. Mode 1 restores the logout button, hides its progress
 * view and clears the sessions once the reply parses as JSON. Any other mode may reset AppState's
 * email and token, then clears the sessions. Each clearing path deletes every row of the
 * dbSessions database and then hands the activity to ActionDispatcher(4), while onError only
 * restores the logout button and hides the progress view.
 */
package app.callbacks;

import android.support.v4.media.ActionDispatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import api.AppState;
import kotlin.jvm.internal.Intrinsics;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.localDB.Session;
import d5.DatabaseBuilder;
import e2.DbRequest;
import com.android.volley.VolleyError;
import network.ResponseErrorListener;
import network.ResponseListener;

import org.json.JSONObject;

public final class ProfileCallback implements ResponseListener, ResponseErrorListener {
    public final ProfileActivity activity;
    /**
     * 0 checks the reply's error flag, 1 requires only that the reply parses, and other values
     * ignore the reply's content.
     */
    public final int mode;
    public ProfileCallback(ProfileActivity profileActivity, int n) {
        this.activity = profileActivity;
        this.mode = n;
    }

    @Override
    public final void onResponse(Object result) {
        try {
            switch (this.mode) {
                case 0:
                    ProfileActivity resultActivity = this.activity;
                    // The cast expects a String reply; anything else throws ClassCastException,
                    // which the outer catch rethrows unchanged.
                    String response = (String) result;
                    int i = ProfileActivity.INITIAL_STATE;
                    // The check compares against the text "false"; a missing error key makes
                    // getString throw JSONException instead of reaching the toast.
                    if (new JSONObject(response.toString()).getString("error").equals("false")) {
                        DbRequest requestBuilder = DatabaseBuilder.create(resultActivity, Session.class, "dbSessions");
                        // Lets the database build and the synchronous deleteAll run on the thread
                        // that delivers this response, so the sessions are gone before dispatch
                        // runs.
                        requestBuilder.allowMainThread = true;
                        ((Session)requestBuilder.build()).sessionDao().deleteAll();
                        new ActionDispatcher(4).dispatch(resultActivity);
                    } else {
                        Toast.makeText(resultActivity, "Some Error Occurred, Please Try again", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1:
                    ProfileActivity logoutActivity = this.activity;
                    String response2 = (String) result;
                    int i2 = ProfileActivity.INITIAL_STATE;
                    // The parsed object is discarded. Parsing only makes a malformed reply throw
                    // JSONException, which skips everything below, including the button restore.
                    new JSONObject(response2.toString());
                    ImageView imageView = logoutActivity.logoutBtn;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("logout");
                        throw null;
                    }
                    imageView.setVisibility(View.VISIBLE);
                    View view2 = logoutActivity.logoutProgress;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                        DbRequest requestBuilder2 = DatabaseBuilder.create(logoutActivity, Session.class, "dbSessions");
                        requestBuilder2.allowMainThread = true;
                        ((Session)requestBuilder2.build()).sessionDao().deleteAll();
                        new ActionDispatcher(4).dispatch(logoutActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("logoutProgress");
                    throw null;
                default:
                    ProfileActivity resetActivity = this.activity;
                    String response3 = (String) result;
                    // Both values must differ from the text "null" before either is reset. With
                    // email "a" and token "null", neither one changes.
                    if (!Intrinsics.areEqual(AppState.email, "null") && !Intrinsics.areEqual(AppState.token, "null")) {
                        AppState.email = "null";
                        AppState.token = "null";
                    }
                    // The sessions are cleared in every run of this branch, whether or not the
                    // fields above changed.
                    DbRequest requestBuilder3 = DatabaseBuilder.create(resetActivity, Session.class, "dbSessions");
                    requestBuilder3.allowMainThread = true;
                    ((Session)requestBuilder3.build()).sessionDao().deleteAll();
                    new ActionDispatcher(4).dispatch(resetActivity);
                    break;
            }
        } catch (Throwable throwable) {
            // Catching Throwable sends JSONException and ClassCastException alike through
            // sneakyThrow, which throws them as they are. The throw keyword here only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // On error, the logout button reappears and its progress view hides, but the stored
        // sessions are kept and nothing is dispatched.
        ProfileActivity profileActivity = this.activity;
        ImageView imageView = profileActivity.logoutBtn;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            View view2 = profileActivity.logoutProgress;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("logoutProgress");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logout");
        throw null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
