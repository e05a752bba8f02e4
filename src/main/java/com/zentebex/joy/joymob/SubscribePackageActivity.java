/*
 * Runs a subscription screen with a package list and subscribe button that start hidden, six OTP
 * fields, and an area for payment options. onCreate binds the views, copies them into a second set
 * of field names, and reads the username from the UserSession DAO. onResume posts the stored
 * session to getUserDetails, and sendSessionRequest posts it to getUserPackages; each reply goes
 * to SubscribeCallback with a different kind number. Back queues a UserSessionRequest.
 * showPaymentOptions swaps the list and OTP row for the payment container, records the purchase
 * details in AppState.downloads and SharedPreferences, then attaches PaymentOptionsFragment.
 */
package com.zentebex.joy.joymob;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.a_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import com.zentebex.joy.joymob.localDB.UserDB;

import e2.v;

import g.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kc.i0_2;

import app.callbacks.SubscribeCallback;
import app.callbacks.UserSessionRequest;
import app.callbacks.OtpTextWatcher;

import app.ui.clicks.ViewClickDispatcher;

import app.movies.PaymentOptionsFragment;

import mh.x_2;
import mh.z_2;

import app.database.UserSession;

import api.MobileApiService;
import api.ApiServiceFactory;
import api.AppState;
import api.PackageListAdapter;

import t5.b_2;

import bc.ResponseDispatcher;

import network.ErrorHandler;

public final class SubscribePackageActivity extends l_2 {
    /** Read (and discarded) by ErrorHandler's kinds for this screen. */
    public static final int REQUEST_CODE = 0;
    public ImageView goBackButton;
    public FrameLayout paymentMethodsReplace;
    public RecyclerView rv;
    public CardView subscribeButton;
    public MaterialTextView subHeadingList;
    public MaterialTextView subHeadingText;
    public CardView verifyOtpButton;
    public LinearLayout otpLayout;
    public PackageListAdapter adapter;
    /**
     * Starts as User and becomes Sub Activity once showPaymentOptions runs, the same text it
     * stores as the last payment value.
     */
    public String sourceScreen = "User";
    public TextView OTP1;
    public TextView OTP2;
    public TextView OTP3;
    public TextView OTP4;
    public TextView OTP5;
    public TextView OTP6;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Replaced in onCreate with the username the DAO returns.
     */
    public String userName = "User";
    public String userLabel = "User";
    public final ArrayList packageList = new ArrayList<>();
    // The package list's first index.
    public static final int initialIndex = 0;
    // Views and values under the names the subscribe-flow listeners use (set in onCreate).
    public RecyclerView packageRecycler;
    /**
     * Several of these names hold one view: subheadingList and subheading_list both hold
     * subHeadingList, set by a chained assignment in onCreate.
     */
    public MaterialTextView subheadingList, subheading_list, subheadingText, subheading_text;
    public CardView subscribeBtn, btnVerify;
    public LinearLayout OTPLayout;
    public TextView otp1View, otp2View, otp3View, otp4View, otp5View, otp6View;
    public PackageListAdapter packageAdapter;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscribe_package);
        this.rv = this.findViewById(R.id.packageRecycler);
        this.subHeadingList = this.findViewById(R.id.subheading_list);
        this.subHeadingText=this.findViewById(R.id.subheading_text);
        this.paymentMethodsReplace=this.findViewById(R.id.payment_methods_replace);
        this.otpLayout=this.findViewById(R.id.OTPLayout);
        (this.subscribeButton = this.findViewById(R.id.subscribeBtn)).setVisibility(View.GONE);
        this.rv.setVisibility(View.GONE);
        this.verifyOtpButton = this.findViewById(R.id.btnVerifyOTP);
        final Context context = this.getApplicationContext();
        // Builds a UserDB handle named dbUser and takes its UserSession DAO. Every method here
        // repeats this step rather than keeping the DAO in a field.
        final v db = d5.l_2.f(context, UserDB.class, "dbUser");
        db.j = true;
        final UserSession userDao = ((UserDB) db.b()).userDao();
        this.OTP1 = this.findViewById(R.id.OTP1);
        this.OTP2 = this.findViewById(R.id.OTP2);
        this.OTP3 = this.findViewById(R.id.OTP3);
        this.OTP4 = this.findViewById(R.id.OTP4);
        this.OTP5 = this.findViewById(R.id.OTP5);
        this.OTP6 = this.findViewById(R.id.OTP6);
        this.goBackButton = this.findViewById(R.id.goBack);
        // The same views under the names the subscribe-flow listeners use.
        this.packageRecycler = this.rv;
        // The chained assignment gives both spellings the same view, so either name reaches the
        // subheading.
        this.subheadingList = this.subheading_list = this.subHeadingList;
        this.subheadingText = this.subheading_text = this.subHeadingText;
        this.subscribeBtn = this.subscribeButton;
        this.btnVerify = this.verifyOtpButton;
        this.OTPLayout = this.otpLayout;
        this.otp1View = this.OTP1;
        this.otp2View = this.OTP2;
        this.otp3View = this.OTP3;
        this.otp4View = this.OTP4;
        this.otp5View = this.OTP5;
        this.otp6View = this.OTP6;
        // The list keeps the order OTP1 to OTP6. Each watcher gets its field's position (0 for
        // OTP1, up to 5 for OTP6), the constant 2 and the whole list.
        final List otpViews = i0_2.w(new TextView[] { this.OTP1, this.OTP2, this.OTP3, this.OTP4, this.OTP5, this.OTP6 });
        final Iterator iterator = otpViews.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final int next = n + 1;
            ((TextView) iterator.next()).addTextChangedListener(new OtpTextWatcher(n, 2, otpViews));
            n = next;
        }
        userDao.getUserInfo();
        // Only this username is kept as userName.
        this.userName = userDao.getUsername();
        // Clicks on the back arrow go to a ViewClickDispatcher of kind 11 that holds this
        // activity.
        this.goBackButton.setOnClickListener(new ViewClickDispatcher(this, 11));
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, so the session check is sent again each time.
        super.onResume();
        final v db = d5.l_2.f(this, UserDB.class, "dbUser");
        db.j = true;
        UserSession userDao = ((UserDB) db.b()).userDao();
        final MobileApiService userService = (MobileApiService) ApiServiceFactory.createService();
        final x_2 requestBody = new x_2();
        // The sessionid field comes from i2_2.q, given the DAO and the username and token keys.
        // sendSessionRequest builds the same value under session instead.
        requestBody.a("sessionid", i2_2.q(requestBody, z_2.g, userDao, "username", "token"));
        // The getUserDetails reply goes to SubscribeCallback of kind 7 for this activity.
        userService.getUserDetails(requestBody.b()).M(new SubscribeCallback(this, 7));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so this method does not close the screen. It queues
        // the session request instead.
        fetchPackages();
    }



    public final void fetchPackages() {
        // Clears the static AppState.showHeader flag, which is shared across the app, before the
        // request is queued.
        AppState.showHeader = false;
        final v db = d5.l_2.f(this, UserDB.class, "dbUser");
        db.j = true;
        final UserSession userDao = ((UserDB) db.b()).userDao();

        final u3.l_2 requestQueue = b_2.d(this);
        final ResponseDispatcher listener = new ResponseDispatcher(this, 7);
        final ErrorHandler errorHandler = new ErrorHandler(23);
        // The request carries the DAO, a ResponseDispatcher of kind 7 for this activity and an
        // ErrorHandler of kind 23. It goes on the queue that b_2.d returns for this activity.
        requestQueue.a(new UserSessionRequest(userDao, listener, errorHandler, 3));
    }


    public final void showPaymentFragment() {
        // Any exception while building or committing the transaction is only logged under
        // Exception. No fragment is added and the caller is not told.
        try {
            AppState.showHeader = false;
            final t0_2 fragmentManager = y();
            final a_2 transaction = new a_2(fragmentManager);
            // Replaces whatever is in the payment_methods_replace container with a new
            // PaymentOptionsFragment tagged Payment Option subscribe.
            transaction.j(R.id.payment_methods_replace, new PaymentOptionsFragment(), "Payment Option subscribe");
            transaction.e(false);
        } catch (final Exception ex) {
            Log.d("Exception", "Something went wrong");
        }
    }

    /**
     * Takes the activity as an argument instead of using this, and reads the DAO the same way
     * onResume does.
     */
    public static final void sendSessionRequest(final SubscribePackageActivity subscribePackageActivity) {
        Context context = subscribePackageActivity;
        v db = d5.l_2.f(context, UserDB.class, "dbUser");
        db.j = true;
        UserSession userDao = ((UserDB) db.b()).userDao();
        MobileApiService service = (MobileApiService) ApiServiceFactory.createService();
        x_2 requestBody = new x_2();
        // Same body as in onResume, but under the key session rather than sessionid.
        requestBody.a("session", i2_2.q(requestBody, z_2.g, userDao, "username", "token"));
        // Kind 8 lists plans[] as packages (AMOUNT, PLANNAME, ...): the reply of getUserPackages, not of the
        // session check (getUserDetails), whose plans[] holds only the user's own plans.
        service.getUserPackages(requestBody.b()).M(new SubscribeCallback(subscribePackageActivity, 8));
    }

    public static final void showPaymentOptions(final SubscribePackageActivity subscribePackageActivity) {
        Context context = subscribePackageActivity;
        v db = d5.l_2.f(context, UserDB.class, "dbUser");
        db.j = true;
        UserSession userDao = ((UserDB) db.b()).userDao();

        AnimationUtils.loadAnimation(subscribePackageActivity, R.anim.fade_out);
        // Hides the package list and OTP row, then shows the payment container and raises it above
        // its sibling views.
        subscribePackageActivity.rv.setVisibility(View.GONE);
        subscribePackageActivity.otpLayout.setVisibility(View.GONE);
        FrameLayout paymentMethods = subscribePackageActivity.paymentMethodsReplace;
        paymentMethods.setVisibility(View.VISIBLE);
        paymentMethods.bringToFront();

        // AppState.downloads is a static list that is appended to and not cleared. Each call adds
        // nine more entries after any already there, so two calls leave eighteen.
        ArrayList paymentOptions = AppState.downloads;
        // String.valueOf turns a missing extra into the text null. For example, an intent without
        // planname stores null in that slot.
        paymentOptions.add(String.valueOf(subscribePackageActivity.getIntent().getStringExtra("servicetype")));
        paymentOptions.add(String.valueOf(subscribePackageActivity.getIntent().getStringExtra("planname")));
        paymentOptions.add(userDao.getUsername());
        paymentOptions.add(AppState.region);
        paymentOptions.add(String.valueOf(subscribePackageActivity.getIntent().getStringExtra("action")));
        paymentOptions.add(userDao.getToken());
        paymentOptions.add(String.valueOf(subscribePackageActivity.getIntent().getStringExtra("amount")));
        paymentOptions.add(userDao.getUserId());
        paymentOptions.add("Sub Activity");
        // Holds the same nine values in the same order as the list, so the stored JSON is a
        // nine-element string array: servicetype, planname, username, region, action, token,
        // amount, user id, Sub Activity.
        String[] paymentOptionsArray = new String[]{String.valueOf(subscribePackageActivity.getIntent().getStringExtra("servicetype")), String.valueOf(subscribePackageActivity.getIntent().getStringExtra("planname")), userDao.getUsername(), AppState.region, String.valueOf(subscribePackageActivity.getIntent().getStringExtra("action")), userDao.getToken(), String.valueOf(subscribePackageActivity.getIntent().getStringExtra("amount")), userDao.getUserId(), "Sub Activity"};
        Gson gson = new Gson();
        String json = gson.toJson(paymentOptionsArray);
        // Written to the private joy.zentebex.continue preferences file.
        SharedPreferences prefs = subscribePackageActivity.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = null;
        if (prefs != null) {
            editor = prefs.edit();
        }
        if (editor != null) {
            // The remove and the put go on one editor and are committed together by apply, which
            // writes to disk in the background. Only the new JSON is left under
            // paymentOptionsArray.
            editor.remove("paymentOptionsArray");
        }
        if (editor != null) {
            editor.putString("paymentOptionsArray", json);
        }
        if (editor != null) {
            editor.apply();
        }

        // Set before the fragment is shown, so sourceScreen already reads Sub Activity when
        // PaymentOptionsFragment is attached.
        subscribePackageActivity.sourceScreen = "Sub Activity";
        subscribePackageActivity.showPaymentFragment();
    }

}
