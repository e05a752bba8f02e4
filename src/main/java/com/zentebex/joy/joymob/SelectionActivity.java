/*
 * Drives a screen that lets the user pick between two content tiles, one shown with the live image
 * and one with the selection-screen image, and that reflects the user's plan and login state on
 * them. onCreate binds the views, starts a looping pulse on the vod tile, reads the stored
 * username and wires three click listeners. onResume posts a session-validation request on every
 * resume. The static applyPlanState reads the bound view fields and the shared AppState values: it
 * may show an expiry dialog, then either shows the login-limit panel or walks the plans passed in
 * the launching Intent, clearing liveEnable and vodEnable and hiding lock icons per plan. It must
 * run only after onCreate has bound the views; otherwise the null checks abort it.
 */
package com.zentebex.joy.joymob;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.ResponseCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.ParamHelper;
import com.google.android.material.card.MaterialCardView;
import com.zentebex.joy.joymob.localDB.Session;
import com.zentebex.joy.joymob.localDB.UserDB;

import d5.DatabaseBuilder;

import e2.DbRequest;

import base.BaseActivity;

import java.util.ArrayList;

import kc.Intrinsics;

import app.callbacks.DialogDismissListener;
import app.callbacks.SelectionAnimationListener;
import app.callbacks.SelectionClickListener;
import app.callbacks.SelectionResponseHandler;
import app.callbacks.UserSessionRequest;

import network.ErrorHandler;

import okhttp3.MultipartBody;

import app.database.SessionDao;
import app.database.UserSession;

import org.json.JSONArray;

import api.ApiServiceFactory;
import api.AppState;
import api.MobileApiService;

import dialogs.DialogBuilder;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

import app.auth.LoginDialogListener;

/**
 * The view fields stay null until onCreate assigns them, and every read below first checks them
 * and reports the field name through Intrinsics.throwUninitialized when one is still null.
 */
public final class SelectionActivity extends BaseActivity {
    /** Read (and discarded) by ErrorHandler's kinds for this screen. */
    public static final int REQUEST_CODE = 0;
    /**
     * Assigned only in the static initializer below.
     */
    public static final int INITIAL_STATE;
    public ImageView vod;
    public ImageView live;
    public ImageView newVODLogo;
    public ImageView newLIVELogo;
    public ImageView vodLockIcon;
    public ImageView liveLockIcon;
    public MaterialCardView expire_layout;
    public TextView plan_expiry_text;
    public TextView logoutAll;
    public RecyclerView AllSessions;
    /**
     * Both flags start true; applyPlanState sets them back to true only when planDaysLeft parses
     * to 0, and clears them to false according to the plan names it finds.
     */
    public boolean liveEnable = true;
    public boolean vodEnable = true;
    /**
     * Placeholder until onCreate replaces it with the name read from the user DAO.
     */
    public String username = "User";
    public final ArrayList items = new ArrayList<>();

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Takes the activity as an argument rather than using this, so everything goes through its
     * public fields. The dialog and the login-limit check come first, and the tile setup runs only
     * when the limit has not been exceeded.
     */
    public static final void applyPlanState(SelectionActivity activity) {
        try {
            DbRequest sessionRequest = DatabaseBuilder.create(activity, Session.class, "dbSessions");
            // This Room opt-in allows the isLoginLimitExceeded query below to run synchronously on
            // the calling thread.
            sessionRequest.allowMainThreadQueries = true;
            SessionDao sessionDao = ((Session) sessionRequest.build()).sessionDao();
            try {
                // A dialog appears only when both conditions hold: planDaysLeft "3" with genre
                // "ACTIVE" passes, since 3 <= 5, while "6" or any other genre does not. A
                // non-numeric planDaysLeft throws NumberFormatException here, which the catch
                // below absorbs.
                if (Integer.parseInt(AppState.planDaysLeft) <= 5 && Intrinsics.areEqual(AppState.genre, "ACTIVE")) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activity, R.style.CustomMaterialDialog)
                            .setTitle("Dear Valued Customer,");
                    // With planDaysLeft "3" this reads "Your Trial is about to Expire in 3 Days."
                    String message = "Your Trial is about to Expire in " + AppState.planDaysLeft + " Days.";
                    dialogBuilder.params.message = message;
                    dialogBuilder.setNegativeButton("Close", new DialogDismissListener(8));
                    dialogBuilder.setPositiveButton("Upgrade Plan", new LoginDialogListener(activity, 8));
                    // With cancelable false the dialog can be closed only through one of its two
                    // buttons, not by back or an outside tap.
                    dialogBuilder.params.cancelable = false;
                    dialogBuilder.show();
                }
            } catch (RuntimeException e) {
                // Only the dialog block is guarded here, so a failed dialog leaves the rest of the
                // method running.
                e.printStackTrace();
            }
            // When the limit is exceeded, the tile images and plan flags are left untouched, and
            // the user sees the explanation, the session list and the log-out-all control instead.
            if (sessionDao.isLoginLimitExceeded()) {
                TextView planExpiryText = activity.plan_expiry_text;
                if (planExpiryText == null) {
                    Intrinsics.throwUninitialized("plan_expiry_text");
                    throw null;
                }
                planExpiryText.setText("You have exceeded your Login Limit, Please Logout from any of the device below.");
                View expireLayout = activity.expire_layout;
                if (expireLayout == null) {
                    Intrinsics.throwUninitialized("expire_layout");
                    throw null;
                }
                expireLayout.setVisibility(View.VISIBLE);
                View allSessions = activity.AllSessions;
                if (allSessions == null) {
                    Intrinsics.throwUninitialized("AllSessions");
                    throw null;
                }
                allSessions.setVisibility(View.VISIBLE);
                View logoutAllView = activity.logoutAll;
                if (logoutAllView == null) {
                    Intrinsics.throwUninitialized("logoutAll");
                    throw null;
                }
                logoutAllView.setVisibility(View.VISIBLE);
                DbRequest userRequest = DatabaseBuilder.create(activity, UserDB.class, "dbUser");
                userRequest.allowMainThreadQueries = true;
                UserSession userDao = ((UserDB) userRequest.build()).userDao();
                // A fresh Volley queue is made on each call; the session request reads the user
                // DAO and hands its result to SelectionResponseHandler, while failures go to
                // ErrorHandler.
                RequestQueue requestQueue = Volley.newRequestQueue(activity);
                SelectionResponseHandler responseHandler = new SelectionResponseHandler(activity, 0);
                ErrorHandler errorHandler = new ErrorHandler(17);
                requestQueue.add(new UserSessionRequest(userDao, responseHandler, errorHandler, 2));
            } else {
                // Both tile images are loaded first, so they appear even when the plans list
                // matches none of the names below.
                RequestBuilder<Drawable> liveRequest = Glide.with(activity).load(R.drawable.live);
                ImageView liveView = activity.live;
                if (liveView == null) {
                    Intrinsics.throwUninitialized("live");
                    throw null;
                }
                liveRequest.into(liveView);
                RequestBuilder<Drawable> vodRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                ImageView vodView = activity.vod;
                if (vodView == null) {
                    Intrinsics.throwUninitialized("vod");
                    throw null;
                }
                vodRequest.into(vodView);
                // This parse is outside the inner try, so a non-numeric planDaysLeft here reaches
                // the outer catch and is rethrown.
                if (Integer.parseInt(AppState.planDaysLeft) == 0) {
                    activity.vodEnable = true;
                    activity.liveEnable = true;
                }
                // The plans come as a JSON array string in the "plans" extra. With no extra,
                // String.valueOf yields "null", and the JSONArray constructor throws
                // JSONException, which the outer catch rethrows.
                JSONArray plans = new JSONArray(String.valueOf(activity.getIntent().getStringExtra("plans")));
                int length = plans.length();
                // Each plan is matched on its PLANNAME field. Flags are only ever cleared inside
                // the loop, so once a plan clears a flag, later plans cannot set it back.
                for (int i = 0; i < length; i++) {
                    // The first literal matched clears both flags, hides both lock icons and
                    // reloads both tile images.
                    if (plans.getJSONObject(i).getString("PLANNAME").equals("Nayatv Free")) {
                        activity.vodEnable = false;
                        activity.liveEnable = false;
                        ImageView liveLock = activity.liveLockIcon;
                        if (liveLock == null) {
                            Intrinsics.throwUninitialized("liveLockIcon");
                            throw null;
                        }
                        liveLock.setVisibility(View.GONE);
                        ImageView vodLock = activity.vodLockIcon;
                        if (vodLock == null) {
                            Intrinsics.throwUninitialized("vodLockIcon");
                            throw null;
                        }
                        vodLock.setVisibility(View.GONE);
                        RequestBuilder<Drawable> freeVodRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                        ImageView freeVodView = activity.vod;
                        if (freeVodView == null) {
                            Intrinsics.throwUninitialized("vod");
                            throw null;
                        }
                        freeVodRequest.into(freeVodView);
                        RequestBuilder<Drawable> freeLiveRequest = Glide.with(activity).load(R.drawable.live);
                        ImageView freeLiveView = activity.live;
                        if (freeLiveView == null) {
                            Intrinsics.throwUninitialized("live");
                            throw null;
                        }
                        freeLiveRequest.into(freeLiveView);
                    } else {
                        RequestBuilder<Drawable> singleRequest;
                        ImageView singleTarget;
                        // Plan names "VOD" or "VOD_FREE" fall through to the final else, which
                        // clears only vodEnable and hides only the vod lock.
                        if (!plans.getJSONObject(i).getString("PLANNAME").equals("VOD")
                                && !plans.getJSONObject(i).getString("PLANNAME").equals("VOD_FREE")) {
                            // Plan names "LIVE_STREAMING" or "LIVE_STREAMING_FREE" skip this block
                            // and reach the live-only handling below.
                            if (!plans.getJSONObject(i).getString("PLANNAME").equals("LIVE_STREAMING")
                                    && !plans.getJSONObject(i).getString("PLANNAME").equals("LIVE_STREAMING_FREE")) {
                                RequestBuilder<Drawable> bothLiveRequest;
                                ImageView bothLiveTarget;
                                if (plans.getJSONObject(i).getString("PLANNAME").equals("LIVE_STREAMING")
                                        && plans.getJSONObject(i).getString("PLANNAME").equals("VOD")) {
                                    activity.vodEnable = false;
                                    activity.liveEnable = false;
                                    ImageView liveLock = activity.liveLockIcon;
                                    if (liveLock == null) {
                                        Intrinsics.throwUninitialized("liveLockIcon");
                                        throw null;
                                    }
                                    liveLock.setVisibility(View.GONE);
                                    ImageView vodLock = activity.vodLockIcon;
                                    if (vodLock == null) {
                                        Intrinsics.throwUninitialized("vodLockIcon");
                                        throw null;
                                    }
                                    vodLock.setVisibility(View.GONE);
                                    RequestBuilder<Drawable> bothVodRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                                    ImageView bothVodView = activity.vod;
                                    if (bothVodView == null) {
                                        Intrinsics.throwUninitialized("vod");
                                        throw null;
                                    }
                                    bothVodRequest.into(bothVodView);
                                    bothLiveRequest = Glide.with(activity).load(R.drawable.live);
                                    bothLiveTarget = activity.live;
                                    if (bothLiveTarget == null) {
                                        Intrinsics.throwUninitialized("live");
                                        throw null;
                                    }
                                } else if (!plans.getJSONObject(i).getString("PLANNAME").equals("Nayatv Premium")
                                        && !plans.getJSONObject(i).getString("PLANNAME").equals("Nayatv Plus")) {
                                    // For a plan with an unlisted name, a user of another type
                                    // leaves the flags and icons unchanged and moves on to the
                                    // next plan.
                                    if (!Intrinsics.areEqual(AppState.userType, "NAYATV_USER")) {
                                        continue;
                                    }
                                    // An unverified user is sent to the splash screen, and the
                                    // loop continues, so this can start that activity once per
                                    // such plan.
                                    if (!AppState.userVerified) {
                                        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
                                        continue;
                                    }
                                    // A verified user of the matching type gets the same treatment
                                    // as the named plans: both flags cleared, both locks hidden.
                                    activity.vodEnable = false;
                                    activity.liveEnable = false;
                                    ImageView liveLock = activity.liveLockIcon;
                                    if (liveLock == null) {
                                        Intrinsics.throwUninitialized("liveLockIcon");
                                        throw null;
                                    }
                                    liveLock.setVisibility(View.GONE);
                                    ImageView vodLock = activity.vodLockIcon;
                                    if (vodLock == null) {
                                        Intrinsics.throwUninitialized("vodLockIcon");
                                        throw null;
                                    }
                                    vodLock.setVisibility(View.GONE);
                                    RequestBuilder<Drawable> bothVodRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                                    ImageView bothVodView = activity.vod;
                                    if (bothVodView == null) {
                                        Intrinsics.throwUninitialized("vod");
                                        throw null;
                                    }
                                    bothVodRequest.into(bothVodView);
                                    bothLiveRequest = Glide.with(activity).load(R.drawable.live);
                                    bothLiveTarget = activity.live;
                                    if (bothLiveTarget == null) {
                                        Intrinsics.throwUninitialized("live");
                                        throw null;
                                    }
                                } else {
                                    activity.vodEnable = false;
                                    activity.liveEnable = false;
                                    ImageView liveLock = activity.liveLockIcon;
                                    if (liveLock == null) {
                                        Intrinsics.throwUninitialized("liveLockIcon");
                                        throw null;
                                    }
                                    liveLock.setVisibility(View.GONE);
                                    ImageView vodLock = activity.vodLockIcon;
                                    if (vodLock == null) {
                                        Intrinsics.throwUninitialized("vodLockIcon");
                                        throw null;
                                    }
                                    vodLock.setVisibility(View.GONE);
                                    RequestBuilder<Drawable> bothVodRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                                    ImageView bothVodView = activity.vod;
                                    if (bothVodView == null) {
                                        Intrinsics.throwUninitialized("vod");
                                        throw null;
                                    }
                                    bothVodRequest.into(bothVodView);
                                    bothLiveRequest = Glide.with(activity).load(R.drawable.live);
                                    bothLiveTarget = activity.live;
                                    if (bothLiveTarget == null) {
                                        Intrinsics.throwUninitialized("live");
                                        throw null;
                                    }
                                }
                                // Each of the three branches above leaves its live request and
                                // target here, so the live image is loaded in one place.
                                bothLiveRequest.into(bothLiveTarget);
                                // Skips the single-tile load at the end of the iteration, since
                                // this branch has already loaded both images.
                                continue;
                            }
                            // Live-only plan: vodEnable and the vod lock are left as they are. For
                            // example, plans [{"PLANNAME":"LIVE_STREAMING"}] end with liveEnable
                            // false and vodEnable still true.
                            activity.liveEnable = false;
                            ImageView liveLock = activity.liveLockIcon;
                            if (liveLock == null) {
                                Intrinsics.throwUninitialized("liveLockIcon");
                                throw null;
                            }
                            liveLock.setVisibility(View.GONE);
                            singleRequest = Glide.with(activity).load(R.drawable.live);
                            singleTarget = activity.live;
                            if (singleTarget == null) {
                                Intrinsics.throwUninitialized("live");
                                throw null;
                            }
                        } else {
                            // Vod-only plan: with [{"PLANNAME":"VOD"}] vodEnable becomes false,
                            // liveEnable stays true, and only the vod lock icon is hidden.
                            activity.vodEnable = false;
                            ImageView vodLock = activity.vodLockIcon;
                            if (vodLock == null) {
                                Intrinsics.throwUninitialized("vodLockIcon");
                                throw null;
                            }
                            vodLock.setVisibility(View.GONE);
                            singleRequest = Glide.with(activity).load(R.drawable.new_selection_screen);
                            singleTarget = activity.vod;
                            if (singleTarget == null) {
                                Intrinsics.throwUninitialized("vod");
                                throw null;
                            }
                        }
                        // The two single-tile branches share this load, with the request and
                        // target picked above.
                        singleRequest.into(singleTarget);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure in the method, such as a JSONException from the plans extra, is rethrown
            // as-is through sneakyThrow, without being wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Plays a short press effect on the given view and then hands control, with typescr, to
     * SelectionAnimationListener, which receives the animation events.
     */
    public final void animateView(View view, String typescr) {
        AnimatorSet animatorSet = new AnimatorSet();
        // A single value in ofFloat is the end value, so the scale animates from its current value
        // to 1.1; a view already at 1.1 shows no growth.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.1f);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolder, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.1f));
        Intrinsics.checkNotNullExpressionValue("ofPropertyValuesHolder(...)", scaleAnimator);
        // Scale and fade run together; the alpha goes from its current value down to 0.8.
        animatorSet.playTogether(scaleAnimator, ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.8f}));
        // The 300 ms applies to each child animator, so the whole effect lasts 300 ms before the
        // listener's end callback can run.
        animatorSet.setDuration(300L);
        // A new AnimatorSet and listener are built on each call, so overlapping taps start
        // independent animations on the same view.
        animatorSet.addListener(new SelectionAnimationListener(this, typescr));
        animatorSet.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_selection);
        boolean initialized = AppState.initialized;
        AppState.touchWindow(this);
        this.vod = (ImageView) findViewById(R.id.vod);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.lockIconVOD);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.lockIconLive);
        MaterialCardView materialCardView = (MaterialCardView) findViewById(R.id.intimation);
        TextView trialDaysText = (TextView) findViewById(R.id.trailDaysExpire);
        this.live = (ImageView) findViewById(R.id.live);
        this.expire_layout = (MaterialCardView) findViewById(R.id.expire_layout);
        this.plan_expiry_text = (TextView) findViewById(R.id.plan_expiry_text);
        this.AllSessions = (RecyclerView) findViewById(R.id.AllSessions);
        this.logoutAll = (TextView) findViewById(R.id.logoutAll);
        // These two lock icon fields are what applyPlanState hides; the view fields assigned in
        // this method are the ones it needs.
        this.liveLockIcon = (ImageView) findViewById(R.id.liveLockIcon);
        this.vodLockIcon = (ImageView) findViewById(R.id.vodLockIcon);
        // The pulse runs only on the vod tile and starts in onCreate, before any plan state is
        // applied.
        AnimatorSet animatorSet = new AnimatorSet();
        ImageView imageView = this.vod;
        if (imageView != null) {
            // Each cycle goes 1 to 2 and back to 1, so the tile doubles in width at the midpoint;
            // the scaleY animator below has the same values.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 2.0f, 1.0f);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ImageView imageView2 = this.vod;
            if (imageView2 != null) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView2, "scaleY", 1.0f, 2.0f, 1.0f);
                ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
                ImageView imageView3 = this.vod;
                if (imageView3 != null) {
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView3, "alpha", 1.0f, 0.5f, 1.0f);
                    ofFloat3.setInterpolator(new AccelerateDecelerateInterpolator());
                    // A repeat count of -1 means infinite, so the pulse loops for as long as the
                    // animators run.
                    ofFloat.setRepeatCount(-1);
                    ofFloat2.setRepeatCount(-1);
                    ofFloat3.setRepeatCount(-1);
                    // Only the two scale animators are added to the set, so the tile grows and
                    // shrinks without fading.
                    animatorSet.playTogether(ofFloat, ofFloat2);
                    // At 27000 ms per child, one full 1 to 2 to 1 cycle takes 27 seconds.
                    animatorSet.setDuration(27000);
                    animatorSet.start();
                    this.newVODLogo = (ImageView) findViewById(R.id.newVODLogo);
                    this.newLIVELogo = (ImageView) findViewById(R.id.newLIVELogo);
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                    DbRequest dbRequest = DatabaseBuilder.create(applicationContext, UserDB.class, "dbUser");
                    // Room normally rejects DAO calls on the main thread. This opt-in lets
                    // getUserName below run synchronously during onCreate.
                    dbRequest.allowMainThreadQueries = true;
                    UserSession dao = ((UserDB) dbRequest.build()).userDao();
                    // This reads the stored name synchronously; if the query throws, onCreate
                    // stops before the click listeners below are set.
                    this.username = dao.getUserName();
                    TextView textView = this.logoutAll;
                    if (textView != null) {
                        // The integer selects the action of the shared listener class: 0 for log
                        // out all, 1 for the live logo and 2 for the vod logo.
                        textView.setOnClickListener(new SelectionClickListener(this, 0));
                        ImageView imageView4 = this.newLIVELogo;
                        if (imageView4 != null) {
                            imageView4.setOnClickListener(new SelectionClickListener(this, 1));
                            ImageView imageView5 = this.newVODLogo;
                            if (imageView5 != null) {
                                imageView5.setOnClickListener(new SelectionClickListener(this, 2));
                                // The normal exit; every else branch after this point reports the
                                // first view field that is still null.
                                return;
                            } else {
                                Intrinsics.throwUninitialized("newVODLogo");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitialized("newLIVELogo");
                        throw null;
                    }
                    Intrinsics.throwUninitialized("logoutAll");
                    throw null;
                }
                Intrinsics.throwUninitialized("vod");
                throw null;
            }
            Intrinsics.throwUninitialized("vod");
            throw null;
        }
        Intrinsics.throwUninitialized("vod");
        throw null;
    }

    @Override
    public final void onResume() {
        // Runs after onCreate and again on every return to the screen, so the session is checked
        // again each time the screen comes back into view.
        super.onResume();
        // This builds a new Room database handle on each resume, with the same main-thread opt-in
        // as in onCreate.
        DbRequest dbRequest = DatabaseBuilder.create(this, UserDB.class, "dbUser");
        dbRequest.allowMainThreadQueries = true;
        UserSession userDao = ((UserDB) dbRequest.build()).userDao();
        MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        // The form has one part, "sessionid", whose value ParamHelper.buildSessionValue builds
        // from the builder, the form type, the user DAO and the field names "username" and
        // "token".
        requestBuilder.addFormDataPart("sessionid", ParamHelper.buildSessionValue(requestBuilder, MultipartBody.FORM, userDao, "username", "token"));
        // The call is queued asynchronously, so onResume returns at once and ResponseCallback
        // handles the reply later on its own.
        apiService.validateSession(requestBuilder.build()).enqueue(new ResponseCallback(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and the activities below it that share its affinity,
        // so back exits the app's task instead of returning to the previous screen.
        finishAffinity();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
