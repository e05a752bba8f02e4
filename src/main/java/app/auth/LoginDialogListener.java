/*
 * One dialog click listener for many screens: dialogIndex chooses the branch, and dialogTarget is
 * cast to the type that branch expects. Branches cover re-showing the login view and reprocessing
 * a pending request, clearing the stored sessions then closing the screen or removing the
 * fragment, opening the profile screen, the Play Store listing or the app's settings page, and
 * resetting the payment layouts.
 */
package app.auth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.t0_2;

import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.LandingActivity;
import com.zentebex.joy.joymob.PaymentActivity;
import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SelectionActivity;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.TVPlayerActivity;
import com.zentebex.joy.joymob.localDB.Session;

import kc.i0_2;

import app.movies.MoviesFragment;
import app.movies.PaymentOptionsFragment;
import app.movies.ProfileMenuFragment;
import app.movies.SeriesFragment;
import app.movies.TvFragment;
import api.MenuAdapter;

/**
 * The index and target must match: a target of the wrong type for its index throws
 * ClassCastException inside onClick.
 */
public final class LoginDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 to 15 pick a specific branch; any other value falls into the MenuAdapter branch.
     */
    public final int dialogIndex;
    /**
     * Held as Object so one class can serve activities, fragments and an adapter alike.
     */
    public final Object dialogTarget;

    public LoginDialogListener(Object target, int dialogId) {
        this.dialogIndex = dialogId;
        dialogTarget = target;
    }

    /**
     * The clicked button index `which` is ignored; every button of the dialog runs the same
     * branch.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogIndex) {
            case 0:
                final LoginFragment host = (LoginFragment) dialogTarget;
                final int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                i0_2.j("this$0", host);

                // The view is rebuilt before being set, and content is only swapped while the
                // fragment still holds a dialog.
                View content = host.createView(false);
                if (host.dialog != null) {
                    host.dialog.setContentView(content);
                }
                // Reprocessing happens only if a request is still pending, so a click with no
                // pending request just refreshes the view.
                AuthRequest req = host.pendingRequest;
                if (req != null) host.processRequest(req);
                return;
            case 1:
                final BottomNavigatorActivity notifier = (BottomNavigatorActivity) dialogTarget;
                final int UNUSED = BottomNavigatorActivity.DEFAULT_TAB;

                // Stored sessions are cleared first: j is set on the object from d5.l_2.f before
                // b() is called, then all session rows are deleted through the DAO.
                e2.v db = d5.l_2.f(notifier, Session.class, "dbSessions");
                db.j = true;
                ((Session) db.b()).sessionDao().deleteAll();
                // The stored user preferences are passed the activity only after the database rows
                // are gone, and finish() comes last.
                notifier.getUserPrefs().b(notifier);

                notifier.finish();
                return;
            // Same clearing order as branch 1, using the DetailedActivity's own prefs accessor.
            case 2:
                final DetailedActivity activity = (DetailedActivity) dialogTarget;
                final int ZERO = DetailedActivity.DEFAULT_ZERO;
                e2.v db2 = d5.l_2.f(activity, Session.class, "dbSessions");
                db2.j = true;
                ((Session) db2.b()).sessionDao().deleteAll();
                activity.getPrefs().b(activity);
                activity.finish();
                return;
            case 3:
                final Activity activity2 = (LandingActivity) dialogTarget;
                final int FLAGS = LandingActivity.DEFAULT_FLAG;
                String pkg = activity2.getPackageName();
                // Builds the store URL from the running app's package name, so it always points at
                // this app's own listing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+pkg));
                activity2.startActivity(intent);
                return;
            case 4:
                final PaymentActivity acti = (PaymentActivity) dialogTarget;
                final int code = PaymentActivity.unusedCode;
                // Unlike branches 5, 6, 8 and 10, this one also finishes the payment screen, so
                // back does not return to it.
                Intent payment = new Intent(acti, ProfileActivity.class);
                acti.startActivity(payment);
                acti.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                acti.finish();
                return;
            case 5:
                final PlayerActivity playerActivity = (PlayerActivity) dialogTarget;
                Intent login = new Intent(playerActivity, ProfileActivity.class);
                playerActivity.startActivity(login);
                playerActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case 6:
                final PlayerActivityRevamp playActivity = (PlayerActivityRevamp) dialogTarget;
                Intent profile = new Intent(playActivity, ProfileActivity.class);
                playActivity.startActivity(profile);
                playActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            // Delegates entirely to ProfileActivity, which shows its change-password dialog.
            case 7:
                final ProfileActivity profileHost = (ProfileActivity) dialogTarget;
                int zeroValue = ProfileActivity.INITIAL_STATE;
                profileHost.showChangePasswordDialog();
                return;
            case 8:
                final SelectionActivity selectionHost = (SelectionActivity) dialogTarget;
                int lens = SelectionActivity.INITIAL_STATE;
                Intent profile2 = new Intent(selectionHost, ProfileActivity.class);
                selectionHost.startActivity(profile2);
                selectionHost.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case 9:
                final Activity hostAct = (SplashScreenActivity) dialogTarget;
                final int none = SplashScreenActivity.NO_FLAGS;
                // finishAffinity closes this activity and any below it in the same task with the
                // same affinity.
                hostAct.finishAffinity();
                return;
            case 10:
                final TVPlayerActivity playerAct = (TVPlayerActivity) dialogTarget;
                Intent loginPage = new Intent(playerAct, ProfileActivity.class);
                playerAct.startActivity(loginPage);
                playerAct.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            case 11:
                final MoviesFragment selfFragment = (MoviesFragment) dialogTarget;
                final int ph = MoviesFragment.PLACEHOLDER_VERSION;
                // Same delete sequence as the activity branches, using the fragment's context from
                // R().
                e2.v dBase = d5.l_2.f(selfFragment.R(), Session.class, "dbSessions");
                dBase.j = true;
                ((Session) dBase.b()).sessionDao().deleteAll();
                selfFragment.sessionReader.b(selfFragment.R());
                // Only when the fragment's activity and its y() result are both non-null is the
                // fragment passed to i on an a_2 built from that result, then e(false) runs;
                // otherwise the fragment stays.
                androidx.fragment.app.a0_2 mgr = selfFragment.k();
                if (mgr != null) {
                    t0_2 ff = mgr.y();
                    if (ff != null) {
                        androidx.fragment.app.a_2 dec = new androidx.fragment.app.a_2(ff);
                        dec.i(selfFragment);
                        dec.e(false);
                    }
                }
                return;
            // Branch 12 returns the payment screen to its options list: the dialog is dismissed,
            // the loader and OTP layouts hidden and the options layout shown and raised.
            case 12:
                final PaymentOptionsFragment payFragment = (PaymentOptionsFragment) dialogTarget;
                final int def = PaymentOptionsFragment.DEFAULT_FLAG;
                dialog.dismiss();
                // Each view field is checked; when one is null, i0_2.F gets the view's name, and
                // throw null raises a NullPointerException if F returns.
                if (payFragment.loaderLayout != null) {
                    payFragment.loaderLayout.setVisibility(View.GONE);
                } else { i0_2.F("layoutLoader"); throw null; }
                if (payFragment.optionsLayout != null) {
                    payFragment.optionsLayout.setVisibility(View.VISIBLE);
                } else { i0_2.F("optionsLinear"); throw null; }
                if (payFragment.otpLayout != null) {
                    payFragment.otpLayout.setVisibility(View.GONE);
                } else { i0_2.F("OTPLayout"); throw null; }
                // bringToFront runs after the visibility changes so the options layout is drawn
                // above siblings that share its space.
                if (payFragment.optionsLayout != null) {
                    payFragment.optionsLayout.bringToFront();
                } else { i0_2.F("optionsLinear"); throw null; }
                return;
            case 13:
                final ProfileMenuFragment menuFragment = (ProfileMenuFragment) dialogTarget;
                final int zeroPaddings = ProfileMenuFragment.DEFAULT_POSITION;
                Intent dialog1 = new Intent();
                // Opens the system app-details settings page for this package, handed to the
                // fragment's W method.
                dialog1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                dialog1.setData(Uri.fromParts("package", menuFragment.Q().getPackageName(), null));
                menuFragment.W(dialog1);
                return;
            // Same sequence as branch 11, but clearing through sessionHelper.
            case 14:
                final SeriesFragment seriesFragment = (SeriesFragment) dialogTarget;
                final int flag = SeriesFragment.DEFAULT_FLAG;
                e2.v dBase2 = d5.l_2.f(seriesFragment.R(), Session.class, "dbSessions");
                dBase2.j = true;
                ((Session) dBase2.b()).sessionDao().deleteAll();
                seriesFragment.sessionHelper.b(seriesFragment.R());
                androidx.fragment.app.a0_2 session = seriesFragment.k();
                if (session != null) {
                    t0_2 payment2 = session.y();
                    if (payment2 != null) {
                        androidx.fragment.app.a_2 i2 = new androidx.fragment.app.a_2(payment2);
                        i2.i(seriesFragment);
                        i2.e(false);
                    }
                }
                return;
            // Uses requireContext() and getActivity() instead of the accessors used in branches 11
            // and 14; getActivity() is cast to a0_2.
            case 15:
                final TvFragment tvFragment = (TvFragment) dialogTarget;
                final int tvFlag = TvFragment.INITIAL_FLAG;
                e2.v db3 = d5.l_2.f(tvFragment.requireContext(), Session.class, "dbSessions");
                db3.j = true;
                ((Session) db3.b()).sessionDao().deleteAll();
                tvFragment.prefsHelper.b(tvFragment.requireContext());
                androidx.fragment.app.a0_2 tmpManager = (androidx.fragment.app.a0_2) tvFragment.getActivity();
                if (tmpManager != null) {
                    t0_2 current = tmpManager.y();
                    if (current != null) {
                        androidx.fragment.app.a_2 frmt = new androidx.fragment.app.a_2(current);
                        frmt.i(tvFragment);
                        frmt.e(false);
                    }
                }
                return;
            // Branch for every index outside 0 to 15: a MenuAdapter opens the app-details settings
            // page through its context.
            default:
                final MenuAdapter myAdapter = (MenuAdapter) dialogTarget;
                Intent intent1 = new Intent();
                intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Without a context, the intent is built with an empty package but is never started.
                intent1.setData(Uri.fromParts("package", myAdapter.context != null ? myAdapter.context.getPackageName() : "", null));

                // The activity is launched only when the adapter has a context; otherwise the
                // click does nothing.
                if (myAdapter.context != null) {
                    myAdapter.context.startActivity(intent1);
                }
        }

    }
}
