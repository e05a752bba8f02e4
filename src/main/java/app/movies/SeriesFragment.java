/*
 * Builds the series screen. When its view is created, it works out the user id and city, labels
 * the filter and category controls from shared preferences, sends a request tagged with
 * AppState.userType, and starts one of two background loaders depending on whether a category name
 * is stored. J() re-checks the stored user values each time it runs, shows a non-cancelable login
 * alert when one is blank, and posts a delayed view update if seriesLoader is set. The landing
 * layout and the bottom bar are found in the activity rather than in the fragment's own layout, so
 * the activity must already contain them.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import java.util.ArrayList;

import api.AppState;
import api.ApiServiceFactory;
import api.CategoryAdapter;
import api.MobileApiService;
import api.SessionAdapter;
import dc.CrashReporter;
import d5.DatabaseBuilder;
import dialogs.DialogBuilder;
import dispatchers.AppDispatchers;
import launching.CoroutineLauncher;
import app.callbacks.ActionClickListener2;
import app.auth.LoginDialogListener;
import e2.DbRequest;
import okhttp3.MultipartBody;
import runtime.Intrinsics;
import scheduling.BackgroundScheduler;
import scheduling.IoScheduler;
import app.database.UserSession;

/**
 * The view fields are filled in onCreateView and handed, with this fragment, to the listeners and
 * loaders built there; until then they are null.
 */
public final class SeriesFragment extends androidx.fragment.app.x_2 {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    public LinearLayout filterLayout;
    public RelativeLayout include_bottom_bar;
    public boolean isLoading;
    public ConstraintLayout mainLandingLayout;
    public RecyclerView seriesRecycler;
    public SessionAdapter seriesData = null;
    public final ArrayList Items = new ArrayList<>();
    /**
     * Starts as null. J() uses it only as a condition for posting the delayed view update.
     */
    public CategoryAdapter seriesLoader = null;
    /**
     * Names of the shared-preference files that hold the chosen category (key Cat_Name) and the
     * filter label (key Filter).
     */
    public final String categoryPrefName = "joy.zentebex.category";
    public final String filterPrefName = "joy.zentebex.filter";
    /**
     * Despite their names, these end up holding values. onCreateView overwrites them with the
     * resolved user id and city as text, which is "null" when nothing was found.
     */
    public String userIdKey = "userID";
    public String userCityKey = "userCity";
    /**
     * A single d_2 instance is shared by the crash-reporter setup and J(); the user-resolution
     * block creates its own instances instead.
     */
    public final d_2 sessionHelper = new d_2(4);
    /**
     * Created when the fragment is constructed; onCreateView sends its request through a
     * separately created service.
     */
    public final MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
    public TextView allCatText;
    public TextView allFiltersText;
    public ShimmerFrameLayout shimmerViewContainer;

    /**
     * Returns the inflated root after wiring it. It throws if no activity is available, if the
     * activity lacks mainLandingLayout or include_bottom_bar, or if the layout lacks filterLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences;
        SharedPreferences sharedPreferences2;
        SharedPreferences sharedPreferences3;
        UserDB userDB;
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // Inflated without being attached to the container; the same root is returned at the end.
        View inflate = inflater.inflate(R.layout.fragment_series, container, false);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflate);
        FragmentActivity activity = k();
        d_2 helper = this.sessionHelper;
        // Both crash-reporter calls are skipped when there is no activity or when helper.d returns
        // null.
        if (activity != null) {
            String crashUserId = helper.d(activity);
            if (crashUserId != null) {
                CrashReporter.getInstance().setUserId(crashUserId);
            }
        }
        FragmentActivity activity2 = k();
        if (activity2 != null) {
            String crashLogText = helper.d(activity2);
            if (crashLogText != null) {
                CrashReporter.getInstance().log(crashLogText);
            }
        }
        String userId;
        // Uses the stored session values when present, otherwise falls back to the user database
        resolveUser: {
            FragmentActivity activity3 = k();
            if (!String.valueOf(activity3 != null ? new d_2(4).d(activity3) : null).equals(null)) {
                FragmentActivity activity4 = k();
                if (!Intrinsics.areEqual(String.valueOf(activity4 != null ? new d_2(4).d(activity4) : null), "null")) {
                    FragmentActivity activity5 = k();
                    if (!Intrinsics.areEqual(String.valueOf(activity5 != null ? new d_2(4).d(activity5) : null), "")) {
                        FragmentActivity activity6 = k();
                        if (!Intrinsics.areEqual(String.valueOf(activity6 != null ? new d_2(4).d(activity6) : null), " ")) {
                            FragmentActivity activity7 = k();
                            this.userCityKey = String.valueOf(activity7 != null ? new d_2(4).e(activity7) : null);
                            FragmentActivity activity8 = k();
                            userId = activity8 != null ? new d_2(4).d(activity8) : null;
                            break resolveUser;
                        }
                    }
                }
            }
            FragmentActivity activity9 = k();
            if (activity9 != null) {
                // Built with main-thread queries allowed, because this lookup runs synchronously
                // inside onCreateView.
                DbRequest userDbRequest = DatabaseBuilder.create(activity9, UserDB.class, "dbUser");
                userDbRequest.allowMainThreadQueries = true;
                userDB = (UserDB) userDbRequest.build();
            } else {
                userDB = null;
            }
            UserSession userDao = userDB != null ? userDB.userDao() : null;
            this.userCityKey = String.valueOf(userDao != null ? userDao.getCity() : null);
            userId = userDao != null ? userDao.getUserId() : null;
        }
        // String.valueOf turns a null id into "null", so userIdKey itself is never null.
        this.userIdKey = String.valueOf(userId);
        this.seriesRecycler = (RecyclerView) inflate.findViewById(R.id.allSeriesRecycler);
        this.allCatText = (TextView) inflate.findViewById(R.id.allCatText);
        Activity landingActivity = k();
        // Looked up in the activity, not in the inflated view; checkNotNull throws if there is no
        // activity or the view is missing.
        ConstraintLayout landingLayout = landingActivity != null ? (ConstraintLayout) landingActivity.findViewById(R.id.mainLandingLayout) : null;
        Intrinsics.checkNotNull(landingLayout);
        this.mainLandingLayout = landingLayout;
        this.shimmerViewContainer = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container);
        this.allFiltersText = (TextView) inflate.findViewById(R.id.allFiltersText);
        Context context = m();
        // String.valueOf maps a missing Filter entry to "null", so both a missing entry and a
        // stored literal "null" show the default "Filters" label.
        String string = (context == null || (sharedPreferences3 = context.getSharedPreferences(this.filterPrefName, Context.MODE_PRIVATE)) == null) ? null : sharedPreferences3.getString("Filter", null);
        String filterText = String.valueOf(string);
        if (Intrinsics.areEqual(filterText, "null")) {
            TextView textView2 = this.allFiltersText;
            if (textView2 != null) {
                textView2.setText("Filters");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("allFiltersText");
                throw null;
            }
        } else {
            TextView textView3 = this.allFiltersText;
            if (textView3 != null) {
                textView3.setText(filterText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("allFiltersText");
                throw null;
            }
        }
        // Sends AppState.userType as a multipart form field; the reply is handled by h0_2 built
        // with this fragment and 6.
        MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("userType", AppState.userType);
        mobileApiService.requestByUserType(requestBuilder.build()).enqueue(new androidx.fragment.app.h0_2(this, 6));
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.filterLayout);
        this.filterLayout = linearLayout;
        if (linearLayout != null) {
            // The filter click listener receives this fragment, 10 and the filterText value read
            // above.
            linearLayout.setOnClickListener(new ActionClickListener2(this, 10, filterText));
            Context seriesContext = k();
            if (seriesContext != null && (sharedPreferences2 = seriesContext.getSharedPreferences("joy.zentebex.series", Context.MODE_PRIVATE)) != null) {
                sharedPreferences2.getString("Series", "null");
            }
            Context categoryContext = m();
            // A missing Cat_Name shows "Default", which later selects the default-category
            // behaviour; a stored name is read again and shown.
            String string2 = (categoryContext == null || (sharedPreferences = categoryContext.getSharedPreferences(this.categoryPrefName, Context.MODE_PRIVATE)) == null) ? null : sharedPreferences.getString("Cat_Name", null);
            if (string2 == null) {
                TextView textView4 = this.allCatText;
                if (textView4 != null) {
                    textView4.setText("Default");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allCatText");
                    throw null;
                }
            } else {
                TextView textView5 = this.allCatText;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allCatText");
                    throw null;
                }
                Context categoryContext2 = m();
                textView5.setText((categoryContext2 == null || (sharedPreferences3 = categoryContext2.getSharedPreferences(this.categoryPrefName, Context.MODE_PRIVATE)) == null) ? null : sharedPreferences3.getString("Cat_Name", null));
            }
            RecyclerView recyclerView = this.seriesRecycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allSeriesRecycler");
                throw null;
            }
            // The series list starts hidden whichever category is stored.
            recyclerView.setVisibility(View.GONE);
            TextView textView6 = this.allCatText;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCatText");
                throw null;
            }
            // With the default category, SeriesViewUpdater variant 2 runs on the main thread two
            // seconds later.
            if (Intrinsics.areEqual(textView6.getText().toString(), "Default")) {
                new Handler(Looper.getMainLooper()).postDelayed(new SeriesViewUpdater(this, 2), 2000L);
            }
            Activity bottomBarActivity = k();
            // The bottom bar also comes from the activity and is made visible if it is not
            // already.
            RelativeLayout bottomBar = bottomBarActivity != null ? (RelativeLayout) bottomBarActivity.findViewById(R.id.include_bottom_bar) : null;
            Intrinsics.checkNotNull(bottomBar);
            this.include_bottom_bar = bottomBar;
            if (bottomBar.getVisibility() != View.VISIBLE) {
                View view2 = this.include_bottom_bar;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("include_bottom_bar");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
            }
            TextView textView7 = this.allCatText;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCatText");
                throw null;
            }
            // The category label's click listener receives this fragment, 11 and the inflated root
            // view.
            textView7.setOnClickListener(new ActionClickListener2(this, 11, inflate));
            TextView textView8 = this.allCatText;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCatText");
                throw null;
            }
            // Launches a loader coroutine on the IO scheduler, passing this fragment:
            // CancelableDialog when the label text equals "Default", RecordListLoader otherwise.
            // Each branch returns the same inflated root.
            if (textView8.getText().equals("Default")) {
                BackgroundScheduler defaultScheduler = AppDispatchers.defaultScheduler;
                CoroutineLauncher.launch(com.bumptech.glide.e_2.a(IoScheduler.INSTANCE), null, new CancelableDialog(this, null), 3);
                return inflate;
            }
            BackgroundScheduler defaultScheduler2 = AppDispatchers.defaultScheduler;
            CoroutineLauncher.launch(com.bumptech.glide.e_2.a(IoScheduler.INSTANCE), null, new RecordListLoader(this, null), 3);
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterLayout");
        throw null;
    }

    @Override
    public final void C() {
        this.k0 = true;
    }

    @Override
    public final void D() {
        this.k0 = true;
    }

    @Override
    public final void E() {
        this.k0 = true;
    }

    /**
     * Runs the session check, then the delayed refresh, and sets k0 to true last.
     */
    @Override
    public final void J() {
        SharedPreferences sharedPreferences;
        d_2 helper = this.sessionHelper;
        // Asks the user to log in again unless both the stored user id and city are filled in
        sessionCheck: {
            try {
                if (!Intrinsics.areEqual(String.valueOf(helper.d(R())), " ")) {
                    FragmentActivity activity = k();
                    String userCity = null;
                    if (!Intrinsics.areEqual(String.valueOf(activity != null ? helper.d(activity) : null), "")
                            && !Intrinsics.areEqual(String.valueOf(helper.d(R())), " ")) {
                        FragmentActivity activity2 = k();
                        if (!Intrinsics.areEqual(String.valueOf(activity2 != null ? helper.d(activity2) : null), "")) {
                            Context context = k();
                            String city;
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                                city = helper.e(applicationContext);
                            } else {
                                city = null;
                            }
                            if (!Intrinsics.areEqual(String.valueOf(city), " ")) {
                                Context context2 = k();
                                if (context2 != null) {
                                    Context applicationContext2 = context2.getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext2);
                                    userCity = helper.e(applicationContext2);
                                }
                                if (!Intrinsics.areEqual(String.valueOf(userCity), "")
                                        && !Intrinsics.areEqual(String.valueOf(helper.e(R())), " ")
                                        && !Intrinsics.areEqual(String.valueOf(helper.e(R())), "")) {
                                    break sessionCheck;
                                }
                            }
                        }
                    }
                }
                // The alert can only be left through its Login button, whose LoginDialogListener
                // receives this fragment and 14.
                DialogBuilder dialogBuilder = new DialogBuilder(R(), 0).setTitle("Alert");
                dialogBuilder.params.message = "An Error Occurred, Please Login Again 7";
                dialogBuilder.setPositiveButton("Login", new LoginDialogListener(this, 14));
                dialogBuilder.show().setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Context seriesContext = k();
        if (seriesContext != null && (sharedPreferences = seriesContext.getSharedPreferences("joy.zentebex.series", Context.MODE_PRIVATE)) != null) {
            sharedPreferences.getString("Series", "null");
        }
        // Variant 0 of SeriesViewUpdater is posted two seconds ahead only when seriesLoader
        // exists; if posting throws, variant 1 is posted instead.
        this.isLoading = false;
        if (this.seriesLoader != null) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new SeriesViewUpdater(this, 0), 2000L);
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).postDelayed(new SeriesViewUpdater(this, 1), 2000L);
                e.printStackTrace();
            }
        }
        this.k0 = true;
    }
}
