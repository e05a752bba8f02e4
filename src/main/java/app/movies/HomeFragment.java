/*
 * Builds the home screen, starts its data loads and checks the stored session values. z runs the
 * setup checks: it takes the analytics instance and may raise a Login alert when session values
 * are blank. It also picks the city from the activity's stored values or the local user database,
 * and refreshes any placed ContinueWidgetProvider widgets. B inflates the layout, hides the host
 * activity's bottom bar and keeps the views that loaders such as FeaturedMoviesLoader fill. J
 * starts HomeDataLoader and TrendingDataLoader, and N, which reads featuredRecycler and so needs B
 * first, sets up the featured carousel. Failures in z and J are printed and not rethrown.
 */
package app.movies;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;
import com.zentebex.joy.joymob.utils.ScaleLayoutManager;

import app.ui.clicks.ViewClickDispatcher;
import app.database.UserSession;
import app.callbacks.ContinueWidgetProvider;
import app.callbacks.DialogClickHandler;
import tasks.IndexedRunnable;
import api.ApiServiceFactory;
import api.CategoryAdapter;
import api.ContentAdapter;
import api.MobileApiService;

public final class HomeFragment extends androidx.fragment.app.x_2 {

    public static final int INITIAL_INDEX = 0;
    public final MobileApiService apiService;
    public ContentAdapter contentAdapter;
    public LinearLayout continueTxtLayout;
    public TextView continueWatchSeeAll;
    public CategoryAdapter categoryAdapter;
    public RecyclerView continueWatchRecycler;
    public RecyclerView landingMoviesRecycler;
    public RelativeLayout bottomBar;
    /**
     * Assigned in B and read by N and FeaturedMoviesLoader; both throw if they read it before B
     * has run.
     */
    public RecyclerView featuredRecycler;
    public NestedScrollView parentHomeView;
    public ShimmerFrameLayout shimmerView;
    public FirebaseAnalytics analytics;

    public HomeFragment() {
        this.apiService = (MobileApiService) ApiServiceFactory.createService();
    }
    public int selectedPosition = -1;
    /**
     * One helper reused for the session lookups in B and z; z also creates separate instances with
     * the same argument.
     */
    public final android.support.v4.media.d_2 sessionHelper = new android.support.v4.media.d_2(4);
    /**
     * Holds this placeholder until z replaces it; when no value can be read, z sets it to the text
     * "null".
     */
    public String city = "userCity";

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kc.i0_2.j("inflater", layoutInflater);
        View viewInflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        kc.i0_2.i("inflate(...)", viewInflate);

        // Both blocks read the same value through sessionHelper.d from the host activity. Each
        // passes it on only when both the host and the value are non-null.
        androidx.fragment.app.a0_2 activity = k();
        if (activity != null) {
            String userId = this.sessionHelper.d(activity);
            if (userId != null) {
                dc.c_2.a().c(userId);
            }
        }
        androidx.fragment.app.a0_2 activity2 = k();
        if (activity2 != null) {
            String userId2 = this.sessionHelper.d(activity2);
            if (userId2 != null) {
                dc.c_2.a().d(userId2);
            }
        }
        this.featuredRecycler = (RecyclerView) viewInflate.findViewById(R.id.featuredRecycler);
        this.parentHomeView = (NestedScrollView) viewInflate.findViewById(R.id.parentHomeView);
        this.shimmerView = (ShimmerFrameLayout) viewInflate.findViewById(R.id.shimmer_view_container);
        // The bottom bar belongs to the host activity's layout, not this fragment's view, and is
        // hidden here. With no host, layout stays null and an exception is thrown before the view
        // is returned.
        Activity hostActivity = k();
        RelativeLayout layout;
        if (hostActivity != null) {
            layout = (RelativeLayout) hostActivity.findViewById(R.id.include_bottom_bar);
        } else {
            layout = null;
        }
        kc.i0_2.g(layout);
        this.bottomBar = layout;
        layout.setVisibility(View.GONE);
        this.continueTxtLayout = (LinearLayout) viewInflate.findViewById(R.id.continueTxtLayout);
        this.continueWatchSeeAll = (TextView) viewInflate.findViewById(R.id.continueWatchSeeAll);
        this.landingMoviesRecycler = (RecyclerView) viewInflate.findViewById(R.id.landingMoviesWatchRecycler);
        this.continueWatchRecycler = (RecyclerView) viewInflate.findViewById(R.id.ContinueWatchRecycler);
        // Posts an IndexedRunnable holding this fragment to the main thread, to run one second
        // after inflation.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(this, 14), 1000L);

        // continueWatchSeeAll was just looked up with findViewById, so this check fails only if
        // the layout lacks that view id.
        TextView textView = this.continueWatchSeeAll;
        if (textView == null) {
            kc.i0_2.F("continueWatchSeeAll");
            throw null;
        }
        textView.setOnClickListener(new ViewClickDispatcher(this, 12));
        return viewInflate;
    }


    /**
     * With no context, neither loader is created. Both receive the same context and this fragment,
     * and nothing here orders one before the other.
     */
    @Override
    public final void J() {
        k0 = true;
        try {
            Context context = m();
            if (context != null) {
                eh.e_2 defaultDispatcher = yg.j0_2.a;
                eh.d_2 coroutineScope = eh.d_2.I;
                d7.u_2.v(com.bumptech.glide.e_2.a(coroutineScope), null, new HomeDataLoader(context, this, null), 3);
                d7.u_2.v(com.bumptech.glide.e_2.a(coroutineScope), null, new TrendingDataLoader(context, this, null), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void N(View view) {
        kc.i0_2.j("view", view);
        // Requires B to have run first, since featuredRecycler is set only there.
        RecyclerView recyclerView = this.featuredRecycler;
        if (recyclerView == null) {
            kc.i0_2.F("featuredRecycler");
            throw null;
        }
        m();
        recyclerView.setLayoutManager(new ScaleLayoutManager());
        RecyclerView recyclerView2 = this.featuredRecycler;
        if (recyclerView2 == null) {
            kc.i0_2.F("featuredRecycler");
            throw null;
        }
        // Jumping to index 1 first gives the smooth scroll to index 0 below a distance to cover,
        // so the carousel visibly slides back to its start.
        recyclerView2.scrollToPosition(1);
        RecyclerView recyclerView3 = this.featuredRecycler;
        if (recyclerView3 == null) {
            kc.i0_2.F("featuredRecycler");
            throw null;
        }
        // Smooth scroll back to the first item
        if (!recyclerView3.isLayoutSuppressed()) {
            RecyclerView.LayoutManager layoutManager = recyclerView3.getLayoutManager();
            if (layoutManager == null) {
                Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
            } else {
                layoutManager.smoothScrollToPosition(recyclerView3, null, 0);
            }
        }
    }


    /**
     * Runs the setup checks in order: analytics, the blank-session alert, the city and the widget
     * refresh. The try spans all four, so an early failure skips the later steps.
     */
    @Override
    public final void z(Context context) {
        kc.i0_2.j("context", context);
        super.z(context);
        this.analytics = zb.a_2.a();
        try {
            // The alert is raised when any session value read through sessionHelper.d or e, from
            // the given context or the host activity, matches a single space or the empty string.
            // Lookups through the host give the text "null" instead when there is no host.
            boolean blankUserId = kc.i0_2.a(String.valueOf(this.sessionHelper.d(context)), " ");
            if (blankUserId
                    || kc.i0_2.a(String.valueOf(k() != null ? this.sessionHelper.d(k()) : null), "")
                    || kc.i0_2.a(String.valueOf(this.sessionHelper.d(context)), " ")
                    || kc.i0_2.a(String.valueOf(k() != null ? this.sessionHelper.d(k()) : null), "")
                    || kc.i0_2.a(String.valueOf(k() != null ? this.sessionHelper.e(k().getApplicationContext()) : null), " ")
                    || kc.i0_2.a(String.valueOf(k() != null ? this.sessionHelper.e(k().getApplicationContext()) : null), "")
                    || kc.i0_2.a(String.valueOf(this.sessionHelper.e(context)), " ")
                    || kc.i0_2.a(String.valueOf(this.sessionHelper.e(context)), "")) {
                sa.b_2 dialogBuilder = new sa.b_2(context, 0).setTitle("Alert");
                dialogBuilder.a.f = "An Error Occurred, Please Login Again";
                dialogBuilder.g("Login", new DialogClickHandler(context, 2, this));
                // Not cancelable, so the alert can only be left through its Login button.
                dialogBuilder.e().setCancelable(false);
            }
            Bundle bundle = new Bundle();
            // With no host, the text "null" is stored instead of a value.
            bundle.putString("item_id", String.valueOf(k() != null ? this.sessionHelper.d(context) : null));
            FirebaseAnalytics firebaseAnalytics = this.analytics;
            if (firebaseAnalytics != null) {
                // The served analytics (17.4.0) has no default event parameters: the item id goes as the user id.
                firebaseAnalytics.setUserId(bundle.getString("item_id"));
            } else {
                kc.i0_2.F("analytics");
                throw null;
            }
            androidx.fragment.app.a0_2 activity2 = k();
            // String.valueOf gives the text "null" for a missing host or value, which is why
            // "null" is tested beside the empty string and a single space.
            String storedUserId = String.valueOf(activity2 != null ? new android.support.v4.media.d_2(4).d(activity2) : null);
            if (!storedUserId.equals(null) && !kc.i0_2.a(storedUserId, "null") && !kc.i0_2.a(storedUserId, "") && !kc.i0_2.a(storedUserId, " ")) {
                androidx.fragment.app.a0_2 activity3 = k();
                // Only in this branch does the city come from the activity's stored values; with
                // no host here it becomes the text "null".
                this.city = String.valueOf(activity3 != null ? new android.support.v4.media.d_2(4).e(activity3) : null);
                androidx.fragment.app.a0_2 activity4 = k();
                if (activity4 != null) {
                    new android.support.v4.media.d_2(4).d(activity4);
                }
            } else {
                UserDB db2;
                // Otherwise the city comes from the dbUser database. It is opened only when a host
                // exists, read once and closed, and with no host the city becomes the text "null".
                if (k() != null) {
                    e2.v databaseBuilder = d5.l_2.f(context, UserDB.class, "dbUser");
                    databaseBuilder.j = true;
                    db2 = (UserDB) databaseBuilder.b();
                } else {
                    db2 = null;
                }
                UserSession userDao2 = db2 != null ? db2.userDao() : null;
                this.city = String.valueOf(userDao2 != null ? userDao2.getCity() : null);
                if (userDao2 != null) {
                    userDao2.getSessionId();
                }
                if (db2 != null) {
                    db2.close();
                }
            }
            // Updates the widgets only when at least one is placed, calling onUpdate directly with
            // all of their ids.
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, ContinueWidgetProvider.class);
            int[] appWidgetIds = instance.getAppWidgetIds(componentName);
            kc.i0_2.g(appWidgetIds);
            if (!(appWidgetIds.length == 0)) {
                new ContinueWidgetProvider().onUpdate(context, instance, appWidgetIds);
            }
        } catch (Exception e) {
            // A failure at any step skips the rest, so the city may keep its earlier value and the
            // widgets are not refreshed.
            e.printStackTrace();
        }
    }
}
