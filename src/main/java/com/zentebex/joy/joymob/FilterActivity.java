/*
 * Shows a grid of titles fetched by one of three form-post requests, each answered by a
 * FilterResponseCallback with its own code: category content for a "home"/"all" launch, locked
 * content with a PIN button, or an actor search. onCreate reads the intent extras, finds the views
 * and attaches an adapter built on a deduplicated list. onResume then resolves city and userId
 * from UserPreferences or the local user database before it sends any request, because every
 * request posts those two fields. onBackPressed and onDestroy detach the adapter from the
 * recycler.
 */
package com.zentebex.joy.joymob;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.UserPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentebex.joy.joymob.localDB.UserDB;

import api.ApiServiceFactory;
import api.AppState;
import api.MediaListAdapter;
import api.MobileApiService;

import base.BaseActivity;

import app.callbacks.ActionClickListener2;
import app.callbacks.FilterResponseCallback;
import callbacks.GridSpacingDecoration;

import app.ui.clicks.ViewClickDispatcher;

import dc.CrashReporter;

import app.database.UserSession;

import e2.DbRequest;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.HashSet;

import app.data.MovieKey;

import app.model.ChildModel;

import runtime.Intrinsics;

import d5.DatabaseBuilder;

public final class FilterActivity extends BaseActivity {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Holds the "key" extra as String.valueOf returns it, so a missing extra becomes the text
     * "null" and this field is never null once onCreate has run; only the value "home" turns on
     * the grid layout and the category request.
     */
    public String intentKey;
    public final int pageSize = 30;
    public MediaListAdapter adapter;
    public TextView nothingToShowView;
    public RecyclerView recycler;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * onResume replaces this and city before it sends requests; searchActors and the other
     * requests post whatever the two fields hold at the moment they are called.
     */
    public String userId = "userID";
    public TextView pinView;
    // The stored pin as the server last sent it; the change-pin dialog checks the old pin against it.
    public String pin;
    public ConstraintLayout mainLayout;

    /** mainLayout under its layout id, as the PIN dialog's listener reads it. */
    public ConstraintLayout getFilterMainLayout() {
        return mainLayout;
    }

    /** The PIN the lock dialogs check against: the one saved in prefs "joy.zentebex.pin" ("null" if none). */
    public String getPin() {
        return String.valueOf(getSharedPreferences("joy.zentebex.pin", MODE_PRIVATE).getString("PinCode", "null"));
    }

    public String city = "userCity";
    public String seeValue;
    public String category;
    public int offset;

    public final UserPreferences userPrefs;
    public boolean loaded;

    /**
     * onCreate copies the first item of each (cid, episodeId, name) key from here into a new list
     * for the adapter, so the adapter holds a separate list rather than this one.
     */
    public final ArrayList<ChildModel> items;
    public int page = 1;

    public FilterActivity() {
        new ArrayList();
        items = new ArrayList();
        userPrefs = new UserPreferences(4);
    }

    /**
     * Builds the form, enqueues it and returns at once; the reply goes to FilterResponseCallback
     * with code 2. When called from onResume, the form carries the resolved city and userId rather
     * than the field defaults.
     */
    public final void searchActors(String query) {
        MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.getService();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("CITY", city);
        builder.addFormDataPart("userid", userId);
        builder.addFormDataPart("searchString", query);
        builder.addFormDataPart("userType", AppState.provider);
        mobileApiService.searchByActor(builder.build()).enqueue(
                new FilterResponseCallback(this, 2)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean themeFlag = AppState.themeFlag;
        AppState.touchWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        UserPreferences userPrefs = this.userPrefs;
        // The id goes to CrashReporter only when present, but the log line below always records
        // it, as "null" if missing, and pending reports are sent right away.
        String savedUserId = userPrefs.getUserId(this);
        if (savedUserId != null) {
            CrashReporter.getInstance().setUserId(savedUserId);
        }
        CrashReporter.getInstance().log(String.valueOf(userPrefs.getUserId(this)));
        CrashReporter.getInstance().sendReports();
        this.nothingToShowView = (TextView) this.findViewById(R.id.nothingToShow);
        this.shimmerContainer = (ShimmerFrameLayout) this.findViewById(R.id.shimmer_view_container);
        this.recycler = (RecyclerView) this.findViewById(R.id.actorBasedFilterRecycler);
        Bundle extras = this.getIntent().getExtras();
        // String.valueOf turns an absent extra, or an absent extras Bundle, into "null", so
        // intentKey and seeValue are never null after these lines.
        this.intentKey = String.valueOf(extras != null ? extras.getString("key") : null);
        extras = this.getIntent().getExtras();
        this.seeValue = String.valueOf(extras != null ? extras.getString("see") : null);
        extras = this.getIntent().getExtras();
        // Unlike the two reads above, this throws when the intent carries no extras at all, so the
        // screen needs at least one extra to open.
        Intrinsics.checkNotNull(extras);
        extras.getBoolean("fromSeeAll");
        this.pinView = (TextView) this.findViewById(R.id.setPin);
        RecyclerView recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
            throw null;
        }

        recyclerView.setVisibility(View.GONE);
        LinearLayout goBackLayout = (LinearLayout) this.findViewById(R.id.goBackLayout);
        if (goBackLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goBackLayout");
            throw null;
        }

        goBackLayout.setOnClickListener(new ViewClickDispatcher(this, 7));
        this.mainLayout = (ConstraintLayout) this.findViewById(R.id.filterMainLayout);
        HashSet uniqueKeys = new HashSet();
        ArrayList novelArticleList = new ArrayList();

        // Keep only the first entry for each (cid, episodeId, name) combination
        for (Object item : this.items) {
            ChildModel article = (ChildModel) item;

            // HashSet.add returns false for a key already seen, so the first item per key is kept
            // and order is preserved; for A(1,5,"X"), B(1,5,"X"), C(2,5,"X") the adapter gets A
            // and C. This depends on MovieKey's equals and hashCode.
            if (uniqueKeys.add(new MovieKey(article.cid, article.episodeId, article.name))) {
                novelArticleList.add(item);
            }
        }

        // The adapter gets the deduplicated copy with "All" and 1, and the same instance is stored
        // in the adapter field.
        MediaListAdapter listAdapter = this.adapter = new MediaListAdapter(this, novelArticleList, "All", 1);
        recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
            throw null;
        }

        recyclerView.setAdapter(listAdapter);
        String key = this.intentKey;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
            throw null;
        }

        // Only a "home" launch gets a GridLayoutManager with 3 spans plus GridSpacingDecoration;
        // for any other key this method sets no layout manager.
        if (Intrinsics.areEqual(key, "home")) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3); // span count lost in the source; 3 assumed
            recyclerView = this.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                throw null;
            }

            recyclerView.setLayoutManager(layoutManager);
            recyclerView = this.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                throw null;
            }

            recyclerView.addItemDecoration(new GridSpacingDecoration(layoutManager, 0, this));
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // savedUserId comes from String.valueOf, and equals(null) is false for any string, so in
        // effect the test rejects only the texts "null", "" and " "; an id of two spaces still
        // passes and is used as is.
        String savedUserId = String.valueOf(new UserPreferences(4).getUserId(this));
        String resolvedUserId;
        if (!savedUserId.equals(null)
                && !String.valueOf(new UserPreferences(4).getUserId(this)).equals("null")
                && !Intrinsics.areEqual(String.valueOf(new UserPreferences(4).getUserId(this)), "")
                && !Intrinsics.areEqual(String.valueOf(new UserPreferences(4).getUserId(this)), " ")) {
            // Each call creates a new UserPreferences(4) and reads preferences again; city and
            // userId come from the same store in this branch.
            this.city = String.valueOf(new UserPreferences(4).getCity(this));
            resolvedUserId = String.valueOf(new UserPreferences(4).getUserId(this));
        } else {
            // No stored user in preferences: fall back to the local user database
            Context applicationContext = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            DbRequest dbBuilder = DatabaseBuilder.databaseBuilder(applicationContext, UserDB.class, "dbUser");
            // allowMainThreadQueries lets the DAO reads below run on the UI thread inside
            // onResume.
            dbBuilder.allowMainThreadQueries = true;
            UserSession session = ((UserDB) dbBuilder.build()).userDao();
            this.city = session.getCity();
            resolvedUserId = session.getUserId();
        }
        // Every request below posts this id together with city, which is why both are resolved
        // first.
        this.userId = resolvedUserId;

        Bundle extras = this.getIntent().getExtras();
        // As in onCreate, this throws if the intent has no extras.
        Intrinsics.checkNotNull(extras);
        String locked = extras.getString("locked");
        // Only a "locked" extra equal to "lockedContent" sends the locked-content request with
        // platform joy_android_mobile, using callback code 1. It also reveals the PIN button,
        // whose listener receives the UserPreferences created here.
        if (locked != null && Intrinsics.areEqual(locked, "lockedContent")) {
            UserPreferences prefs = new UserPreferences(4);
            MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.getService();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("CITY", this.city);
            builder.addFormDataPart("userid", this.userId);
            builder.addFormDataPart("platform", "joy_android_mobile");
            mobileApiService.getLockedContent(builder.build()).enqueue(new FilterResponseCallback(this, 1));
            TextView setPin = this.pinView;
            if (setPin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setPin");
                throw null;
            }

            setPin.setVisibility(View.VISIBLE);
            setPin = this.pinView;
            if (setPin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setPin");
                throw null;
            }

            setPin.setOnClickListener(new ActionClickListener2(prefs, 2, this));
        }

        String key = this.intentKey;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
            throw null;
        }

        // The three request blocks are independent, so one resume can send the locked, category
        // and actor requests together, and each later resume sends them again.
        if (Intrinsics.areEqual(key, "home")) {
            String see = this.seeValue;
            if (see == null) {
                Intrinsics.throwUninitializedPropertyAccessException("see");
                throw null;
            }

            if (Intrinsics.areEqual(see, "all")) {
                SharedPreferences sharedPreferences = this.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE);
                // The category name comes from prefs "joy.zentebex.category", key "Cat_Name",
                // default "". Offset 0 with limit 30 asks for the first page, the same size as
                // pageSize.
                String categoryName = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("Cat_Name", "") : null);
                MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.getService();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("CITY", this.city);
                builder.addFormDataPart("userid", this.userId);
                builder.addFormDataPart("offset", "0");
                builder.addFormDataPart("limit", "30");
                builder.addFormDataPart("category", categoryName);
                builder.addFormDataPart("userType", AppState.provider);
                mobileApiService.getCategoryContent(builder.build()).enqueue(new FilterResponseCallback(this, 0));
            }
        }

        if (this.getIntent().hasExtra("Actor")) {
            Bundle actorExtras = this.getIntent().getExtras();
            Intrinsics.checkNotNull(actorExtras);
            String actorName = actorExtras.getString("Actor");
            if (actorName != null) {
                // Any exception thrown while building or enqueueing the search is printed and
                // swallowed, so the screen keeps running; a null Actor value sends nothing.
                try {
                    this.searchActors(actorName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Reached only when the extra is absent, so the logged flag is always "false".
            Log.d("Msg", "Actor not found " + this.getIntent().hasExtra("Actor"));
        }
    }

    @Override
    public final void onBackPressed() {
        // Detaching the adapter drops the recycler's reference to it before leaving; then a
        // fade-in/fade-out pair is requested and BaseActivity handles the rest.
        RecyclerView recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
            throw null;
        }

        recyclerView.setAdapter(null);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        RecyclerView recyclerView = this.recycler;
        // Throws if recycler is null, for example when findViewById found no matching view in
        // onCreate.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
            throw null;
        }

        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    // Goes back through the base implementation, skipping this class's onBackPressed
    public static void navigateBack(FilterActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Calls BaseActivity's onBackPressed directly, so the adapter stays attached and no fade
     * transition is requested.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
