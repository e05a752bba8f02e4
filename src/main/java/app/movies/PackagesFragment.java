/*
 * Runs a packages screen that switches between a plan list and a six-digit OTP entry panel, and
 * sends network calls to load user details, fetch packages and generate an OTP for a chosen plan.
 * onCreateView binds views from both its own layout and the host activity and wires the OTP
 * fields. While the fragment is attached, it reads the "otp_requested" preference to decide
 * whether to show the OTP panel or call requestOtp. Each network call builds a UserDB DAO over
 * "dbUser", posts a multipart form through a MobileApiService and hands the reply to
 * PlanCallbacks. J() and selectPlan share that preference file with onCreateView.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import api.ApiServiceFactory;
import api.MobileApiService;
import app.callbacks.ClickHandler2;
import app.callbacks.OtpTextWatcher;
import app.callbacks.UserSessionRequest;
import database.RoomBuilder;
import dialogs.DialogBuilder;
import network.ErrorHandler;
import okhttp3.MultipartBody;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import d5.DatabaseBuilder;
import app.database.UserSession;

/**
 * Every view field stays null until onCreateView runs, so J() and any callback that touches them
 * need the view to have been created first.
 */
public final class PackagesFragment extends androidx.fragment.app.x_2 {

    public static final int DEFAULT_CODE = 0;

    public TextView assignedPlanText;

    public TextView availablePlanText;

    public AppCompatImageView closeButton;

    public TextView dueDateText;

    // Set in onAttach and cleared in E().
    public boolean isAttached;

    public RelativeLayout loaderLayout;

    public ImageView logoutButton;

    public RecyclerView otherPlansList;

    public TextInputEditText otpDigit1;

    public TextInputEditText otpDigit2;

    public TextInputEditText otpDigit3;

    public TextInputEditText otpDigit4;

    public TextInputEditText otpDigit5;

    public TextInputEditText otpDigit6;

    public NestedScrollView otpLayout;

    public TextView profileText;

    public TextView trailDays;

    public TextView trialDaysText;

    public CardView verifyOtpButton;

    public final ArrayList methodItems = new ArrayList();

    public ImageView goBackButton;

    public MaterialCardView otpCardView;

    // Queues a session request for the stored user.
    public static final void preloadDatabase(Context context, PackagesFragment packagesFragment) {
        // The main-thread flag is set before build() so that the built database uses it.
        RoomBuilder builder = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        builder.allowMainThreadQueries = true;
        UserSession dao = ((UserDB) builder.build()).userDao();
        RequestQueue queue = Volley.newRequestQueue(context);
        SessionClearCallback sessionClearCallback = new SessionClearCallback(context, 0);
        ErrorHandler errorHandler = new ErrorHandler(0);
        // Volley queues the request and returns at once, so this method does not wait for any
        // result. The outcome goes to the two listeners built above.
        queue.add(new UserSessionRequest(dao, sessionClearCallback, errorHandler, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_packages, viewGroup, false);
        Activity activity = k();
        // These three views come from the host activity, not from this fragment's layout.
        // requireNonNull throws NullPointerException when k() returns null or the activity has no
        // view with that id, so the fragment must be hosted by an activity that provides
        // profileTxt, goBack and logout.
        TextView profileTxt = (TextView) (activity != null ? activity.findViewById(R.id.profileTxt) : null);
        this.profileText = Objects.requireNonNull(profileTxt);
        activity = k();
        ImageView goBack = (ImageView) (activity != null ? activity.findViewById(R.id.goBack) : null);
        this.goBackButton = Objects.requireNonNull(goBack);
        activity = k();
        ImageView logout = (ImageView) (activity != null ? activity.findViewById(R.id.logout) : null);
        this.logoutButton = Objects.requireNonNull(logout);
        this.otherPlansList = (RecyclerView) inflate.findViewById(R.id.other_plans);
        this.trialDaysText = (TextView) inflate.findViewById(R.id.trailDaysTxt);
        this.dueDateText = (TextView) inflate.findViewById(R.id.dueDate);
        this.loaderLayout = (RelativeLayout) inflate.findViewById(R.id.layoutLoader);
        this.otpCardView = (MaterialCardView) inflate.findViewById(R.id.cardView6);
        MaterialCardView cardView5 = (MaterialCardView) inflate.findViewById(R.id.cardView5);
        this.assignedPlanText = (TextView) inflate.findViewById(R.id.assignedPlan);
        this.closeButton = (AppCompatImageView) inflate.findViewById(R.id.closeBtn);
        this.otpLayout = (NestedScrollView) inflate.findViewById(R.id.OTPLayout);
        this.trailDays = (TextView) inflate.findViewById(R.id.trail_days);
        this.availablePlanText = (TextView) inflate.findViewById(R.id.availablePlanTxt);
        this.otpDigit1 = (TextInputEditText) inflate.findViewById(R.id.OTP1);
        this.otpDigit2 = (TextInputEditText) inflate.findViewById(R.id.OTP2);
        this.otpDigit3 = (TextInputEditText) inflate.findViewById(R.id.OTP3);
        this.otpDigit4 = (TextInputEditText) inflate.findViewById(R.id.OTP4);
        this.otpDigit5 = (TextInputEditText) inflate.findViewById(R.id.OTP5);
        this.otpDigit6 = (TextInputEditText) inflate.findViewById(R.id.OTP6);
        this.verifyOtpButton = (CardView) inflate.findViewById(R.id.btnVerifyOTP);
        this.profileText.setText("Packages");
        // This screen hides the activity's logout icon.
        this.logoutButton.setVisibility(View.GONE);
        // The six fields go into a fixed-size list in on-screen order, so a field's list position
        // is its digit position.
        TextInputEditText[] txt = new TextInputEditText[6];
        txt[0] = this.otpDigit1;
        txt[1] = this.otpDigit2;
        txt[2] = this.otpDigit3;
        txt[3] = this.otpDigit4;
        txt[4] = this.otpDigit5;
        txt[5] = this.otpDigit6;
        List otp = Arrays.asList(txt);
        int index = 0;
        // Each watcher gets its field's zero-based position and the whole list. For example,
        // otpDigit3 gets index 2, and index2 moves the counter on to 3 for otpDigit4.
        for (Object next : otp) {
            int index2 = index + 1;
            ((TextInputEditText) next).addTextChangedListener(new OtpTextWatcher(index, 3, otp));
            index = index2;
        }
        // When the fragment is not attached, all preference and network setup is skipped. The back
        // and close listeners below are still installed.
        if (isAttached) {
            Context context = R();
            SharedPreferences loadContacts = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
            // A missing key reads as false, so on a first visit packages are requested; a stored
            // true shows the OTP panel in place of the plan list.
            if (loadContacts.getBoolean("otp_requested", false)) {
                this.otherPlansList.setVisibility(View.GONE);
                this.availablePlanText.setVisibility(View.GONE);
                this.otpLayout.setVisibility(View.VISIBLE);
            } else {
                requestOtp(context);
            }
            DialogBuilder builder = new DialogBuilder(context, R.style.Transparent);
            View inflate2 = LayoutInflater.from(context).inflate(R.layout.loader_nayatv, null, false);
            builder.setView(inflate2);
            builder.params.cancelable = false;
            builder.create();
            // The loader is shown and the plan list hidden before the user-details request goes
            // out.
            this.loaderLayout.setVisibility(View.VISIBLE);
            this.otherPlansList.setVisibility(View.GONE);
            RoomBuilder roomBuilder = DatabaseBuilder.create(Q(), UserDB.class, "dbUser");
            roomBuilder.allowMainThreadQueries = true;
            UserSession dao = ((UserDB) roomBuilder.build()).userDao();
            MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
            // This request names the part "sessionid", while requestOtp and selectPlan send
            // "session". The value is whatever i2_2.q returns for this builder, the form type, the
            // DAO and the two key names.
            requestBuilder.addFormDataPart("sessionid", i2_2.q(requestBuilder, MultipartBody.FORM, dao, "username", "token"));
            mobileApiService.getUserDetails(requestBuilder.build()).enqueue(new PlanCallbacks(this, context, 2));
            MobileApiService verifyOtpService = (MobileApiService) ApiServiceFactory.createService();
            // The verify button gets its own service instance along with the preferences and
            // context it needs when clicked.
            this.verifyOtpButton.setOnClickListener(new ClickHandler2(loadContacts, context, this, verifyOtpService, 2));
        }
        // One listener class serves both buttons, told apart by mode 0 for back and 1 for close.
        this.goBackButton.setOnClickListener(new OtpClickListener(this, 0));
        this.closeButton.setOnClickListener(new OtpClickListener(this, 1));
        return inflate;
    }

    /**
     * Clearing isAttached makes a later onCreateView skip the preference and network setup until
     * onAttach runs again.
     */
    @Override
    public final void E() {
        k0 = true;
        this.isAttached = false;
    }

    /**
     * Acts only while the OTP panel is visible. It requests packages again, swaps back to the plan
     * list and stores "otp_requested" as false, so the next onCreateView does not reopen the
     * panel. When the panel is hidden, nothing changes.
     */
    @Override
    public final void J() {
        k0 = true;
        Context context = R();
        SharedPreferences loadContacts = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
        if (this.otpLayout.getVisibility() == View.VISIBLE) {
            requestOtp(context);
            this.otpLayout.setVisibility(View.GONE);
            this.otherPlansList.setVisibility(View.VISIBLE);
            this.availablePlanText.setVisibility(View.VISIBLE);
            SharedPreferences.Editor savedContact = loadContacts.edit();
            // apply() updates memory at once and writes to disk in the background, so an immediate
            // read sees false.
            savedContact.putBoolean("otp_requested", false);
            savedContact.apply();
        }
    }

    /**
     * Saves the choice under three "local" keys, with ScreenValue stored as text (3 becomes "3"),
     * then asks the server to generate an OTP for the plan. All three values go through one editor
     * and one apply().
     */
    public final void selectPlan(String str, int ScreenValue, String Servicename) {
        Context context = R();
        SharedPreferences contact = context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE);
        SharedPreferences.Editor savedContact = contact != null ? contact.edit() : null;
        if (savedContact != null) {
            savedContact.putString("localscreenNumber", String.valueOf(ScreenValue));
        }
        if (savedContact != null) {
            savedContact.putString("localPlanName", str);
        }
        if (savedContact != null) {
            savedContact.putString("localServiceName", Servicename);
        }
        if (savedContact != null) {
            savedContact.apply();
        }
        // The DAO is opened here with the caller's context from R(), while requestOtp opens it
        // with Q().
        RoomBuilder roomBuilder = DatabaseBuilder.create(context, UserDB.class, "dbUser");
        roomBuilder.allowMainThreadQueries = true;
        UserSession dao = ((UserDB) roomBuilder.build()).userDao();
        MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.addFormDataPart("session", i2_2.q(requestBuilder, MultipartBody.FORM, dao, "username", "token"));
        // This PlanCallbacks constructor takes the context first and no mode number, unlike the
        // other two calls in this class.
        mobileApiService.generateOtpPlan(requestBuilder.build()).enqueue(new PlanCallbacks(context, this));
    }

    public final void requestOtp(Context context) {
        // The database is opened with Q(), but the callback gets the context that was passed in.
        // Mode 1 selects the packages reply handling in PlanCallbacks.
        RoomBuilder roomBuilder = DatabaseBuilder.create(Q(), UserDB.class, "dbUser");
        roomBuilder.allowMainThreadQueries = true;
        UserSession dao = ((UserDB) roomBuilder.build()).userDao();
        MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.addFormDataPart("session", i2_2.q(requestBuilder, MultipartBody.FORM, dao, "username", "token"));
        mobileApiService.getUserPackages(requestBuilder.build()).enqueue(new PlanCallbacks(this, context, 1));
    }

    @Override
    public final void onAttach(Context context) {
        // The flag is raised only after the superclass attach has finished.
        super.onAttach(context);
        this.isAttached = true;
    }

}
