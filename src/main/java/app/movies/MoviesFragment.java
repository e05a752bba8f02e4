/*
 * Builds the movies screen. onCreateView works out the user id and city, restores the filter and
 * category labels from private SharedPreferences, asks for VOD categories for AppState.userType,
 * and picks a coroutine loader from the category label. The views and the userId and userCity
 * values are stored in fields on this fragment before the fragment is handed to click listeners,
 * the category callback and the loaders. J checks the stored session again on each call and shows
 * a login alert that cannot be cancelled when a value is blank; it also posts a delayed view
 * update once an adapter exists.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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

import api.ApiServiceFactory;
import api.AppState;
import api.CategoryAdapter;
import api.MobileApiService;
import api.SessionAdapter;
import app.callbacks.ActionClickListener2;
import app.database.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesFragment extends androidx.fragment.app.x_2 {
    public static final int PLACEHOLDER_VERSION = 0;
    public final ArrayList movieList = new ArrayList();
    /**
     * Built with argument 4. The result of its d method is used as the session user id, and the
     * result of its e method is stored as the city (see the else branch of the fallback below).
     */
    public final android.support.v4.media.d_2 sessionReader = new android.support.v4.media.d_2(4);
    public final MobileApiService apiService;
    public CategoryAdapter adapter;
    /**
     * These starting texts are replaced in onCreateView by String.valueOf of the value looked up
     * there, so a missing value becomes the text "null" and not null.
     */
    public String userId = "userID";
    public String userCity = "userCity";
    /**
     * J resets this to false each time it runs.
     */
    public boolean loaded;
    public RecyclerView recyclerView;
    public TextView catText;
    public ShimmerFrameLayout shimmerContainer;
    public LinearLayout filterLayout;
    public TextView allFiltersText;
    public RelativeLayout bottomBarLayout;
    public ConstraintLayout mainLandingLayout;
    public TextView nothingToShow;
    public SessionAdapter loader;
    /**
     * Key "Cat_Name" in this file gives the category label; key "Filter" in the next file gives
     * the filter label.
     */
    public final String categoryPrefsName = "joy.zentebex.category";
    public final String filterPrefsName = "joy.zentebex.filter";

    public MoviesFragment() {
        this.apiService = (MobileApiService) ApiServiceFactory.createService();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is returned to the caller and not
        // added to the container here.
        View view = inflater.inflate(R.layout.fragment_movies, container, false);
        FragmentActivity activity = this.k();
        if (activity != null) {
            // Runs only when the fragment has an activity and the session reader returns a
            // non-null id. That id then goes to two calls on the object from dc.c_2.a(): c here,
            // then d in the next block.
            String sessionUserId = this.sessionReader.d(activity);
            if (sessionUserId != null) {
                dc.c_2.a().c(sessionUserId);
            }
        }

        activity = this.k();
        if (activity != null) {
            String sessionUserId = this.sessionReader.d(activity);
            if (sessionUserId != null) {
                dc.c_2.a().d(sessionUserId);
            }
        }

        // Falls back to the local user database when the stored session has no user id
        String storedUserId;
        // String.valueOf turns a null lookup into "null", so the fallback is taken when the value
        // is null, empty or a single space. For example, with no activity the lookup gives null,
        // which becomes "null" and selects the database path.
        if (String.valueOf(this.k() != null ? new android.support.v4.media.d_2(4).d(this.k()) : null).equals(null)
                || Intrinsics.areEqual(String.valueOf(this.k() != null ? new android.support.v4.media.d_2(4).d(this.k()) : null), "null")
                || Intrinsics.areEqual(String.valueOf(this.k() != null ? new android.support.v4.media.d_2(4).d(this.k()) : null), "")
                || Intrinsics.areEqual(String.valueOf(this.k() != null ? new android.support.v4.media.d_2(4).d(this.k()) : null), " ")) {
            FragmentActivity dbActivity = this.k();
            UserDB userDB = null;
            if (dbActivity != null) {
                // Opens the Room-style database named "dbUser". The builder's j flag is set before
                // b() builds it. With no activity, userDB and session stay null, and both userCity
                // and userId end up as the text "null".
                e2.v dbBuilder = d5.l_2.f(dbActivity, UserDB.class, "dbUser");
                dbBuilder.j = true;
                userDB = (UserDB) dbBuilder.b();
            }

            UserSession session = null;
            if (userDB != null) {
                session = userDB.userDao();
            }

            this.userCity = String.valueOf(session != null ? session.getUserCity() : null);
            if (session != null) {
                storedUserId = session.getUserId();
            } else {
                storedUserId = null;
            }
        } else {
            // The session has a usable id, so a fresh reader supplies the city through e and the
            // id through d.
            this.userCity = String.valueOf(this.k() != null ? new android.support.v4.media.d_2(4).e(this.k()) : null);
            if (this.k() != null) {
                storedUserId = new android.support.v4.media.d_2(4).d(this.k());
            } else {
                storedUserId = null;
            }
        }

        this.userId = String.valueOf(storedUserId);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.allMoviesRecycler);
        this.catText = (TextView) view.findViewById(R.id.allCatText);
        this.shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        this.allFiltersText = (TextView) view.findViewById(R.id.allFiltersText);
        this.nothingToShow = (TextView) view.findViewById(R.id.nothingToShow);
        Context context = this.m();
        SharedPreferences filterPrefs;
        String savedFilter;
        // If the "Filter" key is missing, savedFilter stays null and becomes "null", which shows
        // the label "Filters". That same text, including "null", is later passed to the filter
        // click listener.
        if (context != null && (filterPrefs = context.getSharedPreferences(this.filterPrefsName, Context.MODE_PRIVATE)) != null) {
            savedFilter = filterPrefs.getString("Filter", null);
        } else {
            savedFilter = null;
        }
        String filter = String.valueOf(savedFilter);
        if (Intrinsics.areEqual(filter, "null")) {
            this.allFiltersText.setText("Filters");
        } else {
            this.allFiltersText.setText(filter);
        }

        Context categoryContext = this.m();
        SharedPreferences categoryPrefs;
        String categoryName;
        if (categoryContext != null && (categoryPrefs = categoryContext.getSharedPreferences(this.categoryPrefsName, Context.MODE_PRIVATE)) != null) {
            categoryName = categoryPrefs.getString("Cat_Name", null);
        } else {
            categoryName = null;
        }
        // A missing "Cat_Name" shows "Default". Any other value is read again from the same file
        // and shown as it is.
        if (categoryName == null) {
            this.catText.setText("Default");
        } else {
            Context currentContext = this.m();
            SharedPreferences currentPrefs;
            String currentName;
            if (currentContext != null && (currentPrefs = currentContext.getSharedPreferences(this.categoryPrefsName, Context.MODE_PRIVATE)) != null) {
                currentName = currentPrefs.getString("Cat_Name", null);
            } else {
                currentName = null;
            }
            this.catText.setText(currentName);
        }

        // The list starts hidden. For the "Default" label, a view update task is
        // posted to the main looper 2000 ms later.
        this.recyclerView.setVisibility(View.GONE);
        if (Intrinsics.areEqual(this.catText.getText().toString(), "Default")) {
            // ViewUpdateTask with code 0 holds this fragment. It runs on the main thread two
            // seconds after this point.
            new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this, 0), 2000L);
        }

        Activity hostActivity = this.k();
        RelativeLayout bottomBar;
        if (hostActivity != null) {
            bottomBar = (RelativeLayout) hostActivity.findViewById(R.id.include_bottom_bar);
        } else {
            bottomBar = null;
        }
        // Throws NullPointerException if the host activity is missing or has no include_bottom_bar
        // view, so the fragment needs a host that has one.
        Intrinsics.checkNotNull(bottomBar);
        this.bottomBarLayout = bottomBar;
        // The host's bottom bar is forced visible every time this view is created.
        if (bottomBar.getVisibility() != View.VISIBLE) {
            this.bottomBarLayout.setVisibility(View.VISIBLE);
        }

        MobileApiService categoryService = (MobileApiService) ApiServiceFactory.createService();
        // The request body uses type mh.z_2.g and carries one field, "userType", taken from
        // AppState.userType. The call is passed to M together with an h0_2 callback that holds
        // this fragment and code 4.
        mh.x_2 requestBody = new mh.x_2();
        requestBody.c(mh.z_2.g);
        requestBody.a("userType", AppState.userType);
        categoryService.getVodCategories(requestBody.b()).M(new androidx.fragment.app.h0_2(this, 4));
        this.filterLayout = (LinearLayout) view.findViewById(R.id.filterLayout);
        Activity landingActivity = this.k();
        ConstraintLayout landingLayout;
        if (landingActivity != null) {
            landingLayout = (ConstraintLayout) landingActivity.findViewById(R.id.mainLandingLayout);
        } else {
            landingLayout = null;
        }
        // As with the bottom bar, the host must contain mainLandingLayout, or this throws before
        // the listeners are set.
        Intrinsics.checkNotNull(landingLayout);
        this.mainLandingLayout = landingLayout;
        // Code 7 receives the filter text as it was read above. Code 8 receives this fragment's
        // root view.
        this.filterLayout.setOnClickListener(new ActionClickListener2(this, 7, filter));
        this.catText.setOnClickListener(new ActionClickListener2(this, 8, view));
        // The label picks the path. "Default" starts DefaultMoviesLoader. "TV Series" shows only
        // the nothingToShow text and starts no loader. Any other label starts
        // CategoryMoviesLoader. Both loaders are launched through d7.u_2.v on a scope built from
        // eh.d_2.I.
        if (this.catText.getText().equals("Default")) {
            eh.e_2 defaultDispatcher = yg.j0_2.a;
            d7.u_2.v(com.bumptech.glide.e_2.a(eh.d_2.I), null, new DefaultMoviesLoader(this, null), 3);
        } else if (this.catText.getText().equals("TV Series")) {
            Log.d("CHECKINGGGG_1", "DOESSSSS");
            this.nothingToShow.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.shimmerContainer.setVisibility(View.GONE);
        } else {
            Log.d("CHECKINGGGG_2", "DOESSSSS");
            eh.e_2 defaultDispatcher = yg.j0_2.a;
            d7.u_2.v(com.bumptech.glide.e_2.a(eh.d_2.I), null, new CategoryMoviesLoader(this, null), 3);
        }

        return view;
    }

    @Override
    public final void C() {
        this.k0 = true;
    }

    @Override
    public final void D() {
        Log.d("Cancel Check 1", "Yes");
        this.k0 = true;
    }

    @Override
    public final void E() {
        this.k0 = true;
    }

    @Override
    public final void J() {
        // Inside the labelled block, break checkSession skips the alert only when the id from d is
        // neither empty nor a single space and the city from e is neither. A null lookup becomes
        // "null" and passes these checks, so only empty or single-space values lead to the alert.
        android.support.v4.media.d_2 reader = this.sessionReader;
        // Prompts a new login when the stored session data is blank
        checkSession:
        {
            // Any exception while reading the session or building the dialog is printed, and J
            // still goes on to the steps after the block.
            try {
                if (!Intrinsics.areEqual(String.valueOf(reader.d(this.R())), " ")) {
                    FragmentActivity activity = this.k();
                    String storedCity = null;
                    if (!Intrinsics.areEqual(String.valueOf(activity != null ? reader.d(activity) : null), "")
                            && !Intrinsics.areEqual(String.valueOf(reader.d(this.R())), " ")) {
                        FragmentActivity currentActivity = this.k();
                        if (!Intrinsics.areEqual(String.valueOf(currentActivity != null ? reader.d(currentActivity) : null), "")) {
                            Context context = this.k();
                            String city;
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                city = reader.e(applicationContext);
                            } else {
                                city = null;
                            }
                            if (!Intrinsics.areEqual(String.valueOf(city), " ")) {
                                Context cityContext = this.k();
                                if (cityContext != null) {
                                    Context applicationContext = cityContext.getApplicationContext();
                                    storedCity = reader.e(applicationContext);
                                }
                                if (!Intrinsics.areEqual(String.valueOf(storedCity), "")
                                        && !Intrinsics.areEqual(String.valueOf(reader.e(this.R())), " ")
                                        && !Intrinsics.areEqual(String.valueOf(reader.e(this.R())), "")) {
                                    break checkSession;
                                }
                            }
                        }
                    }
                }
                // The message is written to the dialog's a.f field. The "Login" button gets u5.g_2
                // with this fragment and code 11. setCancelable(false) is applied to what e()
                // returns.
                sa.b_2 dialog = new sa.b_2(this.R(), 0).setTitle("Alert");
                dialog.a.f = "An Error Occurred, Please Login Again 6";
                dialog.g("Login", new u5.g_2(this, 11));
                dialog.e().setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Context context = this.k();
        if (context != null) {
            SharedPreferences moviePrefs = context.getSharedPreferences("joy.zentebex.movies", Context.MODE_PRIVATE);
            if (moviePrefs != null) {
                moviePrefs.getString("Movies", "null");
            }
        }

        this.loaded = false;
        // The delayed update with code 1 is posted only after an adapter has been set; before
        // that, J only resets loaded.
        if (this.adapter != null) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(new ViewUpdateTask(this, 1), 2000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // C, D and E end the same way, by setting k0 to true.
        this.k0 = true;
    }
}
