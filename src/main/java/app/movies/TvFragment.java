/*
 * Drives the TV category screen. onCreateView inflates the layout, binds views into fields, hides
 * the category list and makes the host activity's bottom bar visible. Each onResume checks the
 * stored user id and city and opens a login dialog when they look blank. It then resolves userId
 * and userCity from stored values or, failing that, from the local user database, posts a
 * CategoryRunnable that reveals the list three seconds later, and calls showCategories.
 * showCategories sets the category label from saved preferences, builds a category dialog, queues
 * a channel request and wires the label to open that dialog.
 */
package app.movies;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.media.d_2;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.TVPlayerActivity;
import com.zentebex.joy.joymob.localDB.UserDB;

import api.AppState;
import api.HomeItemAdapter;
import app.callbacks.ClickHandler2;
import app.callbacks.FormRequest;
import dc.CrashReporter;
import d5.DatabaseBuilder;
import app.auth.LoginDialogListener;
import e2.DbRequest;
import kc.Intrinsics;
import listeners.ErrorListener;
import dialogs.DialogBuilder;
import session.UserSession;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The view fields are bound in onCreateView and read later by onResume, showCategories and
 * CategoryRunnable, so none of those may run before the view is created.
 */
public final class TvFragment extends androidx.fragment.app.x_2 {
    public static final int DEFAULT_POSITION = 0;
    public static final int INITIAL_FLAG = 0;
    public boolean loaded;
    public TextInputEditText searchInput;
    public TextView allCatText;
    public CardView searchCard;
    public RecyclerView categoryRecycler;
    public HomeItemAdapter categoryAdapter;
    public ShimmerFrameLayout shimmerLayout;
    public final d_2 prefsHelper;
    /**
     * Holds the literal "userID" until onResume resolves it; onCreateView passes the value held at
     * that moment to CrashReporter, so on first creation that is the initial text.
     */
    public String userId;
    /**
     * Starts as the literal "userCity" and is overwritten in onResume before showCategories reads
     * it.
     */
    public String userCity;
    /**
     * Name of the SharedPreferences file that showCategories reads the saved Cat_Name from.
     */
    public final String categoryPrefsName;
    public RelativeLayout bottomBar;

    public TvFragment() {
        this.categoryPrefsName = "joy.zentebex.category";
        this.userId = "userID";
        this.userCity = "userCity";
        this.prefsHelper = new d_2(4);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.j("inflater", layoutInflater);
        final View inflate = layoutInflater.inflate(R.layout.fragment_t_v, viewGroup, false);
        Intrinsics.i("inflate(...)", inflate);
        final FragmentActivity k = getActivity();
        final d_2 helper = this.prefsHelper;
        if (k != null) {
            // The result of helper.d goes to CrashReporter only when it is non-null; with no
            // attached activity, both reports are skipped.
            final String userId = helper.d(k);
            if (userId != null) {
                CrashReporter.getInstance().setUserId(userId);
            }
        }
        final FragmentActivity k2 = getActivity();
        if (k2 != null) {
            final String userId2 = helper.d(k2);
            if (userId2 != null) {
                CrashReporter.getInstance().setCustomKey(userId2);
            }
        }
        // Caught here so that a reporter failure only prints a trace and the inflated view is
        // still returned.
        try {
            CrashReporter.getInstance().setCustomKey(this.userId);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        categoryRecycler = (RecyclerView) inflate.findViewById(R.id.categoryRecycler);
        final ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.tvMainLayout);
        searchCard = (CardView) inflate.findViewById(R.id.searchTV);
        allCatText = (TextView) inflate.findViewById(R.id.allCatText);
        searchInput = (TextInputEditText) inflate.findViewById(R.id.txtSearchName);
        shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_view_container);
        View categoryRecycler = this.categoryRecycler;
        if (categoryRecycler == null) {
            Intrinsics.F("categoryRecycler");
            throw null;
        }
        // Stays hidden until CategoryRunnable(0) fires from onResume three seconds later.
        categoryRecycler.setVisibility(View.GONE);

        Activity mActivity = getActivity();
        RelativeLayout bottomBarLayout;
        if (mActivity != null) {
            // The bottom bar lives in the host activity's layout, not the fragment's, so it is
            // looked up through getActivity.
            bottomBarLayout = (RelativeLayout) mActivity.findViewById(R.id.include_bottom_bar);
        } else {
            bottomBarLayout = null;
        }
        Intrinsics.g(bottomBarLayout);
        bottomBar = bottomBarLayout;

        // Any state other than VISIBLE, whether GONE or INVISIBLE, is switched to VISIBLE; an
        // already visible bar is left alone.
        if (!(bottomBarLayout.getVisibility() == View.VISIBLE)) {
            View bottomBar = this.bottomBar;
            if (bottomBar == null) {
                Intrinsics.F("include_bottom_bar");
                throw null;
            }
            bottomBar.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    @Override
    public final void onResume() {
        final d_2 helper = this.prefsHelper;
        try {
            // String.valueOf turns a null result into the text "null", so a missing id does not
            // equal " " here and passes this first check.
            final boolean blankUserId = Intrinsics.a(String.valueOf(helper.d(requireContext())), " ");
            // Asks the user to log in again when the stored user id or city is missing.
            showAlert: {
                // Breaking out of showAlert skips the dialog. That happens only if the id and the
                // city, read through both getActivity and requireContext, are never " " or "". For
                // example, a stored id of "" falls through to the dialog, while a lookup with no
                // activity gives "null" and passes.
                if (!blankUserId) {
                    final FragmentActivity k = getActivity();
                    if (!Intrinsics.a(String.valueOf((k != null) ? helper.d(k) : null), "")
                            && !Intrinsics.a(String.valueOf(helper.d(requireContext())), " ")) {
                        final FragmentActivity k1 = getActivity();
                        if (!Intrinsics.a(String.valueOf((k1 != null) ? helper.d(k1) : null), "")) {
                            final Context m = getActivity();
                            String city = null;
                            if (m != null) {
                                Context applicationContext = m.getApplicationContext();
                                Intrinsics.i("getApplicationContext(...)", applicationContext);
                                city = helper.e(applicationContext);
                            }
                            if (!Intrinsics.a(String.valueOf(city), " ")) {
                                final Context m2 = getActivity();
                                String city2 = null;
                                if (m2 != null) {
                                    Context applicationContext2 = m2.getApplicationContext();
                                    Intrinsics.i("getApplicationContext(...)", applicationContext2);
                                    city2 = helper.e(applicationContext2);
                                }
                                if (!Intrinsics.a(String.valueOf(city2), "")
                                        && !Intrinsics.a(String.valueOf(helper.e(requireContext())), " ")
                                        && !Intrinsics.a(String.valueOf(helper.e(requireContext())), "")) {
                                    break showAlert;
                                }
                            }
                        }
                    }
                }
                // The dialog cannot be cancelled, so only the Login button closes it; the rest of
                // onResume still runs after show returns.
                final DialogBuilder alertBuilder = new DialogBuilder(requireContext(), 0).setTitle("Alert");
                alertBuilder.params.message = "An Error Occurred, Please Login Again 1";
                alertBuilder.setPositiveButton("Login", new LoginDialogListener(this, 15));
                alertBuilder.show().setCancelable(false);
            }
            final FragmentActivity k2 = getActivity();
            String userId;
            loadUser: {
                // Accepts the stored id only if it reads as none of "null", "" or " "; then both
                // id and city come from stored values, and any failed check sends both to the
                // database instead.
                if (!String.valueOf((k2 != null) ? new d_2(4).d(k2) : null).equals(null)) {
                    final FragmentActivity k3 = getActivity();
                    if (!Intrinsics.a(String.valueOf((k3 != null) ? new d_2(4).d(k3) : null), "null")) {
                        final FragmentActivity k4 = getActivity();
                        if (!Intrinsics.a(String.valueOf((k4 != null) ? new d_2(4).d(k4) : null), "")) {
                            final FragmentActivity k5 = getActivity();
                            if (!Intrinsics.a(String.valueOf((k5 != null) ? new d_2(4).d(k5) : null), " ")) {
                                final FragmentActivity k6 = getActivity();
                                // With no activity attached, the city becomes the text "null".
                                this.userCity = String.valueOf((k6 != null) ? new d_2(4).e(k6) : null);
                                final FragmentActivity k7 = getActivity();
                                userId = (k7 != null) ? new d_2(4).d(k7) : null;
                                break loadUser;
                            }
                        }
                    }
                }
                UserDB userDb = null;
                final FragmentActivity k8 = getActivity();
                if (k8 != null) {
                    // The database is built and queried synchronously inside onResume, with
                    // allowMainThread set before build.
                    final DbRequest databaseBuilder = DatabaseBuilder.create(k8, UserDB.class, "dbUser");
                    databaseBuilder.allowMainThread = true;
                    userDb = (UserDB) databaseBuilder.build();
                }
                final app.database.UserSession userSession = (userDb != null) ? userDb.userDao() : null;
                // With no activity, the dao is null, so userCity becomes "null" and the id stays
                // null.
                this.userCity = String.valueOf((userSession != null) ? userSession.getCity() : null);
                userId = (userSession != null) ? userSession.getUserId() : null;
            }
            // A null id is stored as the text "null", and that text is what showCategories puts in
            // its map.
            this.userId = String.valueOf(userId);
            UserSession.refresh(requireActivity());
            // Reveals the list three seconds after every resume, whether or not the category
            // request has answered by then.
            new Handler(Looper.getMainLooper()).postDelayed(new CategoryRunnable(this, 0), 3000L);
            final AppCompatEditText searchInput = this.searchInput;
            if (searchInput == null) {
                Intrinsics.F("txtSearchName");
                throw null;
            }
            // Clears leftover search text so each resume starts with an empty search box.
            if (String.valueOf(searchInput.getText()).length() > 0) {
                final TextView searchInput2 = this.searchInput;
                if (searchInput2 == null) {
                    Intrinsics.F("txtSearchName");
                    throw null;
                }
                searchInput2.setText("");
            }
            // Called after userId and userCity are set above, because showCategories reads both.
            this.showCategories();
        }
        catch (Exception ex) {
            // Any exception above is only printed; later steps such as showCategories are skipped,
            // and super.onResume still runs below.
            ex.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Each call creates a new dialog, a new Volley queue and a new request, and replaces the click
     * listener on the category label.
     */
    public final void showCategories() {
        final HashMap hashMap = new HashMap();
        // userid and city come from the fields resolved in onResume; type and network come from
        // the shared AppState values.
        hashMap.put("userid", this.userId);
        hashMap.put("type", AppState.provider);
        hashMap.put("network", AppState.sessionKey);
        hashMap.put("city", this.userCity);
        Log.d("CHECKING_userType", AppState.provider);
        final Context m = getContext();
        String string = null;
        if (m != null) {
            final SharedPreferences sharedPreferences = m.getSharedPreferences(this.categoryPrefsName, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                string = sharedPreferences.getString("Cat_Name", null);
            }
        }
        Intent intent;
        TextView allCatText;
        // With no saved Cat_Name, the label reads "Select Category"; otherwise it shows the saved
        // name, read a second time from the same preferences.
        if (string == null) {
            final TextView allCatText2 = this.allCatText;
            if (allCatText2 == null) {
                Intrinsics.F("allCatText");
                throw null;
            }
            allCatText2.setText("Select Category");
            intent = new Intent(getContext(), TVPlayerActivity.class);
            allCatText = this.allCatText;
            if (allCatText == null) {
                Intrinsics.F("allCatText");
                throw null;
            }
        }
        else {
            final TextView allCatText3 = this.allCatText;
            if (allCatText3 == null) {
                Intrinsics.F("allCatText");
                throw null;
            }
            final Context m2 = getContext();
            String s = null;
            if (m2 != null) {
                final SharedPreferences sharedPreferences3 = m2.getSharedPreferences(this.categoryPrefsName, Context.MODE_PRIVATE);
                if (sharedPreferences3 != null) {
                    s = sharedPreferences3.getString("Cat_Name", null);
                }
            }
            allCatText3.setText(s);
            intent = new Intent(getContext(), TVPlayerActivity.class);
            allCatText = this.allCatText;
            if (allCatText == null) {
                Intrinsics.F("allCatText");
                throw null;
            }
        }
        // The extra holds the label's current text, so it is either "Select Category" or the saved
        // category name.
        intent.putExtra("dropdownCategory", allCatText.getText().toString());
        // Starts empty and is passed, with the dialog and its recycler, to the response handler of
        // the request below.
        final ArrayList list = new ArrayList();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View inflate = getLayoutInflater().inflate(R.layout.catgories_layout, null);
        Intrinsics.i("inflate(...)", inflate);
        // This recycler comes from the dialog's own inflated layout, not the fragment's
        // categoryRecycler, even though the id names match.
        final View viewById = inflate.findViewById(R.id.categoryRecycler);
        Intrinsics.i("findViewById(...)", viewById);
        final RecyclerView recyclerView = (RecyclerView) viewById;
        final View viewById2 = inflate.findViewById(R.id.closeBtn);
        Intrinsics.i("findViewById(...)", viewById2);
        final CardView cardView = (CardView) viewById2;
        builder.setView(inflate);
        final Dialog dialog = builder.create();
        final Window window = dialog.getWindow();
        // The background is set only when the dialog has a window.
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.night_body);
        }
        final RequestQueue queue = Volley.newRequestQueue(getActivity());
        final d_2 helper = this.prefsHelper;
        try {
            final Context m3 = getActivity();
            String city = null;
            if (m3 != null) {
                final Context applicationContext = m3.getApplicationContext();
                Intrinsics.i("getApplicationContext(...)", applicationContext);
                city = helper.e(applicationContext);
            }
            // When the stored city reads as " " or "", the only effect is one more helper.e call;
            // in every case, control goes on to queue the request.
            if (!Intrinsics.a(String.valueOf(city), " ")) {
                final Context m4 = getActivity();
                String city2 = null;
                if (m4 != null) {
                    final Context applicationContext2 = m4.getApplicationContext();
                    Intrinsics.i("getApplicationContext(...)", applicationContext2);
                    city2 = helper.e(applicationContext2);
                }
                if (Intrinsics.a(String.valueOf(city2), "")) {
                    helper.e(requireContext());
                }
            }
            else {
                helper.e(requireContext());
            }
            // The response handler and the click handler below get the same recyclerView and
            // dialog instances, and the request is queued before the label becomes clickable.
            queue.add(new FormRequest("https://tvapi.example/tv/api/v1/mobile/common/mobileChannels.php?function=getTvChannelsPlayer", this, new g_2(this, list, dialog, recyclerView, 4), new ErrorListener(this, 8), 2));
            final TextView allCatText5 = this.allCatText;
            if (allCatText5 == null) {
                Intrinsics.F("allCatText");
                throw null;
            }
            // Tapping the category label hands the dialog, its recycler and the close card to
            // ClickHandler2.
            allCatText5.setOnClickListener(new ClickHandler2(this, recyclerView, cardView, dialog, 3));
        }
        catch (Exception ex) {
            // Failures while queuing or wiring are only printed; if one happens before
            // setOnClickListener, the label keeps the listener from an earlier call.
            ex.printStackTrace();
        }
    }
}
