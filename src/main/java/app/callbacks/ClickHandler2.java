/*
 * Handles a View click by running one of five behaviours chosen by the integer given at
 * construction. Each branch casts the four untyped arguments to the types it expects, so every
 * index must be paired with arguments of matching types or a ClassCastException is thrown. Indexes
 * 0 and 3 restore a saved list position behind a flag on the owning activity or fragment, then
 * show the category dialog. Index 1 hides the package list, reveals the OTP layout and requests an
 * OTP, except that two named plans for one provider open a sheet instead. Index 2 reads the saved
 * plan from preferences and sends the six entered OTP digits for verification, and any other index
 * either prepares a PIN dialog for locked content or opens the detail screen with the item's
 * fields as extras.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SubscribePackageActivity;
import com.zentebex.joy.joymob.localDB.UserDB;

import app.measurement.FragmentFactory;
import d5.DatabaseBuilder;
import e2.DbRequest;
import g.PinDialog;
import kc.Intrinsics;
import app.movies.PackagesFragment;
import app.movies.SubscriptionCallback;
import app.movies.TvFragment;
import okhttp3.MultipartBody;
import app.database.UserSession;
import app.model.ChildModel;
import api.ApiServiceFactory;
import api.AppState;
import api.CategoryViewHolder;
import api.MobileApiService;
import api.PinClickListener;
import api.ScreenSheetFragment;
import dialogs.DialogBuilder;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 3 match their cases, and every other value, negative ones
     * included, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * Positional arguments stored without a type; each branch casts them in order, arg0 first, so
     * their meaning is set only by caseIndex.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Parameters map in order to arg0 through arg3, with the branch index last; e.g. (activity,
     * recycler, card, dialog, 0) drives the category-dialog branch.
     */
    public ClickHandler2(Object first, Object second, Object third, Object fourth, int index) {
        this.caseIndex = index;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.caseIndex;
        Object third = this.arg2;
        // A value of 1 means there is no saved position, so the list scrolls to the top; the
        // preference check below clears it to 0 when the preferences are null or hold a non-zero
        // ID.
        int scrollToTop = 1;
        Object fourth = this.arg3;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (index) {
            case 0:
                final NAYATVActivity nAYATVActivity = (NAYATVActivity) first;
                final RecyclerView recyclerView = (RecyclerView) second;
                final CardView cardView = (CardView) third;
                final AlertDialog alertDialog = (AlertDialog) fourth;
                // One-shot guard: the flag is set before any work, so later clicks return without
                // scrolling or showing again while it stays true; nothing in this branch clears
                // it.
                if (!nAYATVActivity.flag) {
                    nAYATVActivity.flag = true;
                    SharedPreferences sharedPreferences = nAYATVActivity.getSharedPreferences(nAYATVActivity.categoryPrefKey, Context.MODE_PRIVATE);
                    // getInt returns 0 when "ID" is absent, so a missing key and a stored 0 both
                    // mean the top; e.g. a stored ID of 12 sets scrollToTop to 0, and the else
                    // branch scrolls to position 12.
                    if (sharedPreferences == null || sharedPreferences.getInt("ID", 0) != 0) {
                        scrollToTop = 0;
                    }
                    if (scrollToTop != 0) {
                        // Posted with a 200 ms delay on the main looper, so the scroll runs after
                        // this click handler has returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(recyclerView, 0), 200L);
                    } else {
                        SharedPreferences sharedPreferences2 = nAYATVActivity.getSharedPreferences(nAYATVActivity.categoryPrefKey, Context.MODE_PRIVATE);
                        Intrinsics.checkNotNull(sharedPreferences2);
                        int savedPosition = sharedPreferences2.getInt("ID", 0);
                        // Scrolls at once and posts a second scroll 200 ms later, both to the same
                        // position read from the "ID" key.
                        recyclerView.scrollToPosition(savedPosition);
                        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionRunnable(recyclerView, savedPosition, 0), 200L);
                    }
                    // setOnClickListener replaces any earlier listener on the card; the new one is
                    // given the dialog and the activity.
                    cardView.setOnClickListener(new ActionClickListener2(alertDialog, 3, nAYATVActivity));
                    // The isShowing check keeps show from being called on a dialog that is already
                    // visible.
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                    // Attached after show; a dialog holds only one dismiss listener, so this
                    // replaces any earlier one.
                    alertDialog.setOnDismissListener(new DismissListener(nAYATVActivity, 0));
                }
                return;
            case 1:
                // The arguments are the plan name, the service type, the activity and the user
                // session, in that order.
                String planName = (String) first;
                String serviceType = (String) second;
                SubscribePackageActivity subscribePackageActivity = (SubscribePackageActivity) third;
                UserSession userSession = (UserSession) fourth;
                int initialIndex = SubscribePackageActivity.initialIndex;
                // Only users matching the provider constant can take the sheet path, and only for
                // the two exact plan names; every other combination ends in the same OTP request.
                if (Intrinsics.areEqual(AppState.provider, "ZENTEBEX_NETWORK_USER")) {
                    if (Intrinsics.areEqual(planName, "Nayatv Premium") || Intrinsics.areEqual(planName, "Nayatv Standard")) {
                        // The keys Url, servicetype and planname carry the plan into the sheet
                        // built by FragmentFactory; the return below skips the OTP request for
                        // these plans.
                        Bundle bundle = new Bundle();
                        bundle.putString("Url", "plan");
                        bundle.putString("servicetype", serviceType);
                        bundle.putString("planname", planName);
                        FragmentManager fragmentManager = subscribePackageActivity.y();
                        int unset = ScreenSheetFragment.UNSET;
                        ScreenSheetFragment screenSheet = FragmentFactory.newInstance(bundle);
                        screenSheet.d0(fragmentManager, screenSheet.e0_3);
                        return;
                    }
                    // Each view field is checked before use and throws an uninitialized-property
                    // exception if it is still null, so the activity must assign all of them
                    // before this click can succeed.
                    View subheadingList = subscribePackageActivity.subheadingList;
                    if (subheadingList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subheading_list");
                        throw null;
                    }
                    subheadingList.setVisibility(View.GONE);
                    View subheadingText = subscribePackageActivity.subheadingText;
                    if (subheadingText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subheading_text");
                        throw null;
                    }
                    subheadingText.setVisibility(View.GONE);
                    View subscribeButton = subscribePackageActivity.subscribeButton;
                    if (subscribeButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("subscribeBtn");
                        throw null;
                    }
                    subscribeButton.setVisibility(View.GONE);
                    View packageRecycler = subscribePackageActivity.packageRecycler;
                    if (packageRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                        throw null;
                    }
                    packageRecycler.setVisibility(View.GONE);
                    // The four list views are hidden first; then the OTP layout is made visible
                    // and faded in, with the animation started after the visibility change.
                    Animation loadAnimation = AnimationUtils.loadAnimation(subscribePackageActivity, R.anim.fade_in);
                    View otpLayout = subscribePackageActivity.otpLayout;
                    if (otpLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                        throw null;
                    }
                    otpLayout.setVisibility(View.VISIBLE);
                    View otpLayout2 = subscribePackageActivity.otpLayout;
                    if (otpLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                        throw null;
                    }
                    otpLayout2.startAnimation(loadAnimation);
                    // A new service instance is created on each click; the multipart body carries
                    // one "session" part, built from the builder, the form type, the user session
                    // and the "username" and "token" names.
                    MobileApiService mobileApiService = (MobileApiService) ApiServiceFactory.createService();
                    MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
                    requestBuilder.addFormDataPart("session",
                            com.google.android.gms.internal.measurement.i2_2.q(requestBuilder, MultipartBody.FORM, userSession, "username",
                            "token"));
                    // SubscribeCallback receives the activity and 0 here and 1 in the other path;
                    // that index is the only difference between the two OTP requests.
                    mobileApiService.generateOtpPlan(requestBuilder.build()).M(new SubscribeCallback(subscribePackageActivity, 0));
                    return;
                }
                // Reached for every provider other than the constant; it repeats the hiding,
                // fade-in and OTP request of the branch above.
                View subheadingList2 = subscribePackageActivity.subheadingList;
                if (subheadingList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subheading_list");
                    throw null;
                }
                subheadingList2.setVisibility(View.GONE);
                View subheadingText2 = subscribePackageActivity.subheadingText;
                if (subheadingText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subheading_text");
                    throw null;
                }
                subheadingText2.setVisibility(View.GONE);
                View subscribeButton2 = subscribePackageActivity.subscribeButton;
                if (subscribeButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscribeBtn");
                    throw null;
                }
                subscribeButton2.setVisibility(View.GONE);
                View packageRecycler2 = subscribePackageActivity.packageRecycler;
                if (packageRecycler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("packageRecycler");
                    throw null;
                }
                packageRecycler2.setVisibility(View.GONE);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(subscribePackageActivity, R.anim.fade_in);
                View otpLayout3 = subscribePackageActivity.otpLayout;
                if (otpLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                    throw null;
                }
                otpLayout3.setVisibility(View.VISIBLE);
                View otpLayout4 = subscribePackageActivity.otpLayout;
                if (otpLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                    throw null;
                }
                otpLayout4.startAnimation(loadAnimation2);
                MobileApiService mobileApiService2 = (MobileApiService) ApiServiceFactory.createService();
                MultipartBody.Builder requestBuilder2 = new MultipartBody.Builder();
                requestBuilder2.addFormDataPart("session",
                        com.google.android.gms.internal.measurement.i2_2.q(requestBuilder2, MultipartBody.FORM, userSession, "username",
                        "token"));
                mobileApiService2.generateOtpPlan(requestBuilder2.build()).M(new SubscribeCallback(subscribePackageActivity, 1));
                return;
            case 2:
                // The arguments are the local preferences, a context, the packages fragment and an
                // API service, in that order.
                SharedPreferences localPrefs = (SharedPreferences) first;
                Context context2 = (Context) second;
                PackagesFragment packagesFragment = (PackagesFragment) third;
                MobileApiService mobileApiService3 = (MobileApiService) fourth;
                int defaultCode = PackagesFragment.DEFAULT_CODE;
                // Every string read defaults to "", so a missing key counts as empty and stops the
                // branch at the check below; the amount defaults to 0 and is not checked.
                String screenNumber = localPrefs.getString("localscreenNumber", "");
                String localPlanName = localPrefs.getString("localPlanName", "");
                String localServiceName = localPrefs.getString("localServiceName", "");
                int amount = localPrefs.getInt("localAmount", 0);
                Log.d("ttttaaagggg", String.valueOf(localPlanName));
                Log.d("ttttaaagggg", String.valueOf(screenNumber));
                Log.d("ttttaaagggg", String.valueOf(localServiceName));
                // If the screen number, plan name or service name is empty, the branch logs and
                // returns before it touches the database or sends a request.
                if ((screenNumber == null || screenNumber.length() == 0)
                        || (localPlanName == null || localPlanName.length() == 0)
                        || (localServiceName == null || localServiceName.length() == 0)) {
                    Log.d("btnVerify", "this@PackagesFragment 2");
                    return;
                }
                // The user database is built on each click with main-thread queries allowed,
                // because the username is read synchronously on the UI thread right after.
                DbRequest userDbRequest = DatabaseBuilder.create(context2, UserDB.class, "dbUser");
                userDbRequest.allowMainThreadQueries = true;
                UserSession userSession2 = ((UserDB) userDbRequest.build()).userDao();
                MultipartBody.Builder requestBuilder3 = new MultipartBody.Builder();
                requestBuilder3.setType(MultipartBody.FORM);
                requestBuilder3.addFormDataPart("username", userSession2.getUsername());
                // The PIN is the text of the six digit fields joined in order 1 to 6; e.g. fields
                // holding 4, 0, 7, 1, 9, 2 give "407192". An empty field only shortens the string,
                // and its length is not checked before sending.
                StringBuilder sb = new StringBuilder();
                AppCompatEditText otpField1 = packagesFragment.otpDigit1;
                if (otpField1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP1");
                    throw null;
                }
                sb.append((Object) otpField1.getText());
                AppCompatEditText otpField2 = packagesFragment.otpDigit2;
                if (otpField2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP2");
                    throw null;
                }
                sb.append((Object) otpField2.getText());
                AppCompatEditText otpField3 = packagesFragment.otpDigit3;
                if (otpField3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP3");
                    throw null;
                }
                sb.append((Object) otpField3.getText());
                AppCompatEditText otpField4 = packagesFragment.otpDigit4;
                if (otpField4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP4");
                    throw null;
                }
                sb.append((Object) otpField4.getText());
                AppCompatEditText otpField5 = packagesFragment.otpDigit5;
                if (otpField5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP5");
                    throw null;
                }
                sb.append((Object) otpField5.getText());
                AppCompatEditText otpField6 = packagesFragment.otpDigit6;
                if (otpField6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTP6");
                    throw null;
                }
                sb.append((Object) otpField6.getText());
                requestBuilder3.addFormDataPart("PIN", sb.toString());
                // The callback receives the saved plan name, service name, screen number and
                // amount, together with the context, session, service and fragment.
                mobileApiService3.verifyOtp(requestBuilder3.build()).M(new SubscriptionCallback(context2, userSession2, localPlanName, localServiceName, screenNumber, mobileApiService3, amount, packagesFragment));
                return;
            case 3:
                // Same flow as index 0, but for a fragment: the loaded field takes the place of
                // the activity's flag, and the preferences come through the fragment's context.
                TvFragment tvFragment = (TvFragment) first;
                final RecyclerView recyclerView2 = (RecyclerView) second;
                final CardView cardView2 = (CardView) third;
                final AlertDialog alertDialog2 = (AlertDialog) fourth;
                if (tvFragment.loaded) {
                    return;
                }
                tvFragment.loaded = true;
                Context fragmentContext = tvFragment.getContext();
                String prefsName = tvFragment.categoryPrefsName;
                SharedPreferences categoryPrefs = fragmentContext == null ? null : fragmentContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // This is 1 only when the preferences exist and the stored ID is 0; e.g. an ID of
                // 5 selects the else branch, which scrolls to 5 at once and again after 200 ms.
                int scrollTvToTop = categoryPrefs != null && categoryPrefs.getInt("ID", 0) == 0 ? 1 : 0;
                if (scrollTvToTop != 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(recyclerView2, 2), 200L);
                } else {
                    SharedPreferences categoryPrefs2 = tvFragment.requireContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    Intrinsics.checkNotNull(categoryPrefs2);
                    int tvPosition = categoryPrefs2.getInt("ID", 0);
                    recyclerView2.scrollToPosition(tvPosition);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollToPositionRunnable(recyclerView2, tvPosition, 3), 200L);
                }
                // The card listener is built with index 13 and the fragment, and the dismiss
                // listener with index 3; both are set again on every click that passes the guard.
                cardView2.setOnClickListener(new ActionClickListener2(alertDialog2, 13, tvFragment));
                if (!alertDialog2.isShowing()) {
                    alertDialog2.show();
                }
                alertDialog2.setOnDismissListener(new DismissListener(tvFragment, 3));
                return;
            default:
                // The arguments are a source label, the item model, its view holder and a context,
                // in that order.
                String source = (String) first;
                ChildModel childModel = (ChildModel) second;
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) third;
                Context context4 = (Context) fourth;
                int defaultMode = CategoryViewHolder.DEFAULT_MODE;
                // Locked path: the "Lock" source always takes it, and "Filter_Actor" takes it only
                // when isLocked is the string "1"; every other case opens the detail screen below.
                if ((Intrinsics.areEqual(source, "Filter_Actor") && Intrinsics.areEqual(childModel.isLocked, "1")) || Intrinsics.areEqual(source, "Lock")) {
                    String contentId = childModel.cid;
                    categoryViewHolder.getClass();
                    android.support.v4.media.d_2 pinHelper = new android.support.v4.media.d_2(4);
                    View itemView = categoryViewHolder.a;
                    final View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.set_pin_lock, null, false);
                    Intrinsics.i("inflate(...)", inflate);
                    View findViewById = inflate.findViewById(R.id.txtPin);
                    Intrinsics.i("findViewById(...)", findViewById);
                    final TextInputEditText pinInput = (TextInputEditText) findViewById;
                    View findViewById2 = inflate.findViewById(R.id.pinBtnTxt);
                    Intrinsics.i("findViewById(...)", findViewById2);
                    final TextView textView2 = (MaterialTextView) findViewById2;
                    View findViewById3 = inflate.findViewById(R.id.btnSetPin);
                    Intrinsics.i("findViewById(...)", findViewById3);
                    final g.i_2 pinDialog = new DialogBuilder(itemView.getContext(), R.style.CustomMaterialDialog).setView(inflate).createDialog();
                    // The set-PIN card handler receives the dialog to validate the entry.
                    pinDialog.setCancelable(true);
                    // The set-PIN layout is reused for unlocking by changing its button text and
                    // hint.
                    textView2.setText("Validate Pin");
                    pinInput.setHint("Enter your 6-Digit Pin to Unlock");
                    Window window = pinDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    ((CardView) findViewById3).setOnClickListener(new PinClickListener(context4, pinHelper, pinDialog, pinInput, categoryViewHolder, contentId));
                    return;
                }
                String token = AppState.token;
                categoryViewHolder.getBindingAdapterPosition(); // the inlined position lookup, its value unused
                Log.d("TVVVV", childModel.toString());
                View holderView = categoryViewHolder.a;
                // Several values go out under two keys each: name as name and title, srtFile as
                // srt and subtitles, slug as episode and EP, and seasonNo as season and seasonNum.
                Intent intent = new Intent(holderView.getContext(), DetailedActivity.class);
                intent.putExtra("poster", childModel.poster);
                intent.putExtra("fromSeeAll", true);
                String name = childModel.name;
                intent.putExtra("name", name);
                intent.putExtra("title", name);
                intent.putExtra("cast", childModel.casting);
                intent.putExtra("genre", childModel.genere);
                intent.putExtra("ratingNum", childModel.imdbRating);
                intent.putExtra("rated", childModel.rated);
                intent.putExtra("year", childModel.year);
                intent.putExtra("desc", childModel.description);
                intent.putExtra("link", childModel.link);
                String srtFile = childModel.srtFile;
                intent.putExtra("srt", srtFile);
                intent.putExtra("id", childModel.cid);
                intent.putExtra("subtype", childModel.contentSubtype);
                intent.putExtra("subtitles", srtFile);
                intent.putExtra("run_time", childModel.runTime);
                intent.putExtra("is_favourite", childModel.isFav);
                String episode = childModel.slug;
                intent.putExtra("episode", episode);
                intent.putExtra("EP", episode);
                String seasonNo = childModel.seasonNo;
                intent.putExtra("season", seasonNo);
                intent.putExtra("seasonNum", seasonNo);
                String episodeId = childModel.episodeId;
                intent.putExtra("episodeID", episodeId);
                // Only the "All" source adds the profile id under Actor and the "home" key.
                if (Intrinsics.areEqual(source, "All")) {
                    intent.putExtra("Actor", AppState.profileId);
                    intent.putExtra("key", "home");
                }
                String watchedDuration = childModel.watchedDuration;
                // Only the literal text "null" skips resume handling; any other value, an empty
                // string included, adds the continue-watch extras and saves the episode id and
                // title in the Now_playing preferences.
                if (!Intrinsics.areEqual(watchedDuration, "null")) {
                    intent.putExtra("from", "continueWatch");
                    intent.putExtra("last_watched", watchedDuration);
                    SharedPreferences nowPlayingPrefs = context4.getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
                    // Each write is guarded by a null check, so missing preferences skip the save
                    // while the launch still goes ahead; apply commits the edit to memory at once
                    // and writes it to disk in the background.
                    SharedPreferences.Editor edit = nowPlayingPrefs == null ? null : nowPlayingPrefs.edit();
                    if (edit != null) {
                        edit.putString("episodeID", episodeId);
                    }
                    if (edit != null) {
                        edit.putString("title", name);
                    }
                    if (edit != null) {
                        edit.apply();
                    }
                }
                // CLEAR_TOP, so an existing detail screen on the
                // stack is reused and those above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started from the holder view's context rather than from the context argument.
                holderView.getContext().startActivity(intent);
                return;
        }
    }
}
