/*
 * Checks the profile screen's jobs against StandInBackend with Robolectric: account fields and
 * menu, password change, logout, extra screens, linking a TV by QR code and saved payment methods.
 * openProfile logs in and waits until the menu has rows and the loader is gone. clickMenu, which
 * PaymentJobsTest also uses, scrolls to a menu row by its title and clicks it. toastAfter and
 * dialogMessage read what the app shows, and toastAfter needs the previous toast's text so it can
 * wait for a new one. Results are checked both on screen and in the backend through userField,
 * loginsOf and otpFor.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import api.ScreenSheetFragment;
import app.movies.ProfileDetailFragment;
import app.movies.QrScanFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInBackend;

/** The profile screen, opened from the landing toolbar's profile item after a login. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The backend is reset before every test, so counts such as loginsOf and fields read through
     * userField start from its initial data and not from what earlier tests changed.
     */
    @Before
    public void boot() {
        AppHost.boot();
        StandInBackend.reset();
    }

    /** Logs in, then opens the profile screen with the intent the toolbar's profile item builds, and waits for its replies. */
    private static ProfileActivity openProfile(String user, String password) throws Exception {
        // A null intent from login means no screen followed the login, so the test stops here with
        // that message.
        assertNotNull("login started no screen", AppHost.login(user, password));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().visible().get();
        RecyclerView menu = profile.findViewById(R.id.profileMenuList);
        // The loader reaching GONE is part of the wait, because menu rows alone can appear before
        // the account fields that tests read are filled.
        assertTrue("profile never filled", AppHost.waitFor(
                () -> menu.getChildCount() > 0 && profile.layoutLoader.getVisibility() == View.GONE, 10000));
        return profile;
    }

    /** Scrolls the profile menu to the row with this title and clicks it. */
    static void clickMenu(ProfileActivity profile, String title) throws Exception {
        RecyclerView menu = profile.findViewById(R.id.profileMenuList);
        // Titles are matched in the adapter's items rather than in the visible views, so a row
        // that is off screen can still be found.
        java.util.List<?> items = ((api.MenuAdapter) menu.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (((app.model.MenuItemsModel) items.get(i)).menuName.equals(title)) {
                // findViewHolderForAdapterPosition returns null for a position with no bound view
                // holder, so the list is scrolled first and idled 100 ms to bind that row.
                menu.scrollToPosition(i);
                AppHost.idle(100);
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                // The 300 ms idle lets the transaction started by the click finish, so callers can
                // find the new fragment by tag right away.
                AppHost.idle(300);
                return;
            }
        }
        // A title not in the menu fails with that title named, rather than with a
        // NullPointerException later.
        throw new AssertionError("no menu row " + title);
    }

    private static String toastAfter(String before, long ms) throws Exception {
        // The wait ends at the first toast whose text differs from before. If none comes within
        // ms, the latest text is returned anyway, so the caller's assertEquals shows what was
        // actually on screen. A null toast text comes back as "null".
        AppHost.waitFor(() -> ShadowToast.getLatestToast() != null && !String.valueOf(ShadowToast.getTextOfLatestToast()).equals(before), ms);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gives an empty string when there is no dialog, no message view, or the dialog is no longer
     * showing. waitFor predicates can call it repeatedly without null checks.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null || !d.isShowing() ? "" : message.getText().toString();
    }

    @Test
    public void j27ProfileShowsAccountAndPlans() throws Exception {
        ProfileActivity profile = openProfile("streamer", "stream123");
        // Labels and values are compared together, so these checks cover the text format as well
        // as the account data.
        assertEquals("Mobile - 03001110002", profile.mobileTxt.getText().toString());
        assertEquals("Email - streamer@mail.example", profile.emailTxt.getText().toString());
        assertEquals("Nayatv Premium", profile.assignedPlanTxt.getText().toString());
        assertEquals("streamer", profile.greetingTxt.getText().toString());
        assertTrue("no other plans", AppHost.waitFor(() -> profile.otherPlansList.getAdapter() != null
                && profile.otherPlansList.getAdapter().getItemCount() > 0, 10000));
        clickMenu(profile, "Account details");
        // ACCOUNT is the tag the Account details row is expected to use, and the instanceof check
        // fails if another fragment holds that tag.
        Fragment details = profile.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
        assertTrue(details instanceof ProfileDetailFragment);
        // More than 5 detail rows must be present before the loop below inspects each laid-out
        // row.
        assertTrue("account details never shown", AppHost.waitFor(() -> ((ProfileDetailFragment) details).detailRecycler.getAdapter() != null
                && ((ProfileDetailFragment) details).detailRecycler.getAdapter().getItemCount() > 5, 10000));
        // Only the Password row shows its "Edit" word, and pressing it opens the password sheet.
        RecyclerView rows = ((ProfileDetailFragment) details).detailRecycler;
        // Idling lets the rows measure, because the loop checks the word's width.
        AppHost.idle(200);
        View edit = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.editIcon);
            // The Edit word is taken as the second child of the icon's parent, so this lookup
            // relies on that row layout.
            TextView word = (TextView) ((android.view.ViewGroup) icon.getParent()).getChildAt(1);
            boolean password = "Password:".equals(((TextView) rows.getChildAt(i).findViewById(R.id.textView4)).getText().toString());
            // In every laid-out row the icon and the word must be shown exactly when the row is
            // Password. A word that is shown but has zero width counts as not shown.
            assertEquals(password, icon.getVisibility() == View.VISIBLE);
            assertEquals(password, word.isShown() && word.getWidth() > 0 && "Edit".equals(word.getText().toString()));
            if (password) edit = icon;
        }
        // edit stays null if no Password row was laid out, and the click then throws
        // NullPointerException.
        edit.performClick();
        AppHost.idle(200);
        assertNotNull("no password sheet", details.getChildFragmentManager().findFragmentByTag("PasswordChangeBottomSheet"));
        // Back from the details opens the profile screen again, where Help is chosen.
        profile.goBackBtn.performClick();
        // The back button starts a new ProfileActivity instead of finishing, so the test builds
        // that activity from the started intent.
        Intent again = AppHost.nextStarted(profile, 10000);
        assertEquals(ProfileActivity.class.getName(), again.getComponent().getClassName());
        ProfileActivity profile2 = Robolectric.buildActivity(ProfileActivity.class, again).setup().visible().get();
        RecyclerView menu2 = profile2.findViewById(R.id.profileMenuList);
        assertTrue(AppHost.waitFor(() -> menu2.getChildCount() > 0, 10000));
        clickMenu(profile2, "Help");
        Fragment help = profile2.getSupportFragmentManager().findFragmentByTag("HELP");
        // The dial intent is pulled before the email tap. getNextStartedActivity returns intents
        // in order, and the second one is a chooser whose EXTRA_INTENT holds the mail intent.
        help.requireView().findViewById(R.id.callTxt).performClick();
        Intent dial = shadowOf(profile2).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+00(00)555550100", dial.getDataString());
        help.requireView().findViewById(R.id.emailTxt).performClick();
        Intent mail = shadowOf(profile2).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@media-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void j28ChangePasswordShowsServerAnswer() throws Exception {
        ProfileActivity profile = openProfile("streamer", "stream123");
        // Each pair is the old password typed and the toast expected: a wrong one first, then the
        // right one. The new password is fresh456 in both tries.
        String[][] tries = {{"wrong99", "Old Password is incorrect"}, {"stream123", "Password Change Successfull"}};
        for (String[] t : tries) {
            profile.changePasswordTxt.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.txtPasswordOld)).setText(t[0]);
            ((TextView) dialog.findViewById(R.id.txtPasswordNew)).setText("fresh456");
            ((TextView) dialog.findViewById(R.id.txtPasswordConfirm)).setText("fresh456");
            // The latest toast text is captured before each press, so toastAfter waits for the
            // reply to this try and not to the previous one.
            String before = String.valueOf(ShadowToast.getTextOfLatestToast());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // trim removes whitespace around the server's message before the exact comparison.
            assertEquals(t[1], toastAfter(before, 8000).trim());
        }
        // Only the second try changed the password, which the stored field confirms.
        assertEquals("fresh456", StandInBackend.userField("streamer", "password"));
        // After the change every log-in of the account is ended and the app returns to its start.
        Intent next = AppHost.nextStarted(profile, 10000);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // A count of 0 shows that all of the account's logins ended, not only this device's.
        assertEquals(0, StandInBackend.loginsOf("streamer"));
    }

    @Test
    public void j29LogoutThisDevice() throws Exception {
        ProfileActivity profile = openProfile("streamer", "stream123");
        // The count is read after openProfile, so it already includes this device's login.
        int logins = StandInBackend.loginsOf("streamer");
        profile.logoutBtn.performClick();
        Intent next = AppHost.nextStarted(profile, 10000);
        assertNotNull("logout started no screen", next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // Logging out this device removes exactly one login.
        assertEquals(logins - 1, StandInBackend.loginsOf("streamer"));
        // The default of true makes this fail if IsLoggedIn was removed instead of set to false.
        assertFalse(profile.getSharedPreferences("joy.zentebex.login", 0).getBoolean("IsLoggedIn", true));
    }

    @Test
    public void j29MenuLogoutThisDevice() throws Exception {
        ProfileActivity profile = openProfile("streamer", "stream123");
        int logins = StandInBackend.loginsOf("streamer");
        // The same logout is reached through the menu row, with the same outcome as the button.
        clickMenu(profile, "Logout");
        Intent next = AppHost.nextStarted(profile, 10000);
        assertNotNull("logout started no screen", next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(logins - 1, StandInBackend.loginsOf("streamer"));
    }

    @Test
    public void j34AddMoreScreensFromBalance() throws Exception {
        ProfileActivity profile = openProfile("netscreens", "net67890");
        clickMenu(profile, "Add More Screens");
        ScreenSheetFragment sheet = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScreenSheetFragment) sheet = (ScreenSheetFragment) f;
        }
        assertNotNull("no screens sheet", sheet);
        ScreenSheetFragment s = sheet;
        // The price is 800 with the one screen in use; one more screen raises it to 950 and
        // decreasing brings it back to 800, so each added screen costs 150 here.
        assertTrue("no price", AppHost.waitFor(() -> "800".equals(s.priceText.getText().toString()), 10000));
        assertEquals("Currently availed screens: 1", s.screenNumberCurrent.getText().toString());
        s.increaseScreen.performClick();
        assertTrue(AppHost.waitFor(() -> "950".equals(s.priceText.getText().toString()), 10000));
        s.decreaseScreen.performClick();
        assertTrue(AppHost.waitFor(() -> "800".equals(s.priceText.getText().toString()), 10000));
        // Confirmed at 800. Afterwards the backend must show extra_screens 1 and current_balance
        // 200.
        s.confirmButton.performClick();
        assertTrue("no OTP asked", AppHost.waitFor(() -> StandInBackend.otpFor("netscreens") != null, 10000));
        assertEquals(View.VISIBLE, s.viewOTP.getVisibility());
        String otp = StandInBackend.otpFor("netscreens");
        TextView[] boxes = {s.OTP1, s.OTP2, s.OTP3, s.OTP4, s.OTP5, s.OTP6};
        for (int i = 0; i < 6; i++) boxes[i].setText(otp.substring(i, i + 1));
        String before = String.valueOf(ShadowToast.getTextOfLatestToast());
        s.verifyOtpButton.performClick();
        assertEquals("You have successfully subscribed to Nayatv Standard", toastAfter(before, 10000));
        assertEquals("1", StandInBackend.userField("netscreens", "extra_screens"));
        assertEquals("200", StandInBackend.userField("netscreens", "current_balance"));
    }

    @Test
    public void j35LinkTvByQr() throws Exception {
        ProfileActivity profile = openProfile("streamer", "stream123");
        // Camera permission is granted before the scanner opens, so the QR fragment can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickMenu(profile, "Link a TV Device");
        QrScanFragment scan = (QrScanFragment) profile.getSupportFragmentManager().findFragmentByTag("LINK_NEW");
        assertNotNull("no scanner", scan);
        // Logins are counted before the scans, so only a successful link can change the count.
        int logins = StandInBackend.loginsOf("streamer");
        // The scanner's decoded callback gets the QR payload directly, skipping the camera. This
        // first payload must be refused with an invalid-details message.
        scan.codeScanner.decoded("{\"token\":\"TVQR-0000-GONE\",\"platform\":\"ANDROID_TV\"}");
        assertTrue(AppHost.waitFor(() -> dialogMessage().startsWith("Invalid Details provided"), 10000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the error dialog is dismissed, the idle lets the scanner take another payload.
        AppHost.idle(200);
        scan.codeScanner.decoded("{\"token\":\"TVQR-7731-LIVING\",\"platform\":\"ANDROID_TV\"}");
        assertTrue(AppHost.waitFor(() -> dialogMessage().equals("Device has been linked successfully."), 10000));
        // A linked TV counts as one more login of the account.
        assertEquals(logins + 1, StandInBackend.loginsOf("streamer"));
    }

    @Test
    public void j35WithoutTvPlanOffersUpgrade() throws Exception {
        ProfileActivity profile = openProfile("netuser", "net12345");
        clickMenu(profile, "Link a TV Device");
        // dialogMessage is read without waiting, so the upgrade dialog must already be showing
        // when clickMenu returns.
        assertTrue(dialogMessage().contains("to use application on Android TV."));
        assertEquals(null, profile.getSupportFragmentManager().findFragmentByTag("LINK_NEW"));
    }

    /** After a user with a saved payment method logs out, the next user (without one) gets no Payment Method row. */
    @Test
    public void j33NextUserWithoutSavedMethodHasNoPaymentMethodRow() throws Exception {
        // Only streamer gets a saved method; stdviewer below has none.
        StandInBackend.setPaymentMethod("streamer", "03001110002");
        ProfileActivity first = openProfile("streamer", "stream123");
        assertTrue(menuTitles(first).contains("Payment Method"));
        first.logoutBtn.performClick();
        assertNotNull("logout started no screen", AppHost.nextStarted(first, 10000));
        // stdviewer logs in after streamer logs out in the same app. Its menu must have rows but
        // must not carry over streamer's Payment Method row.
        java.util.List<String> next = menuTitles(openProfile("stdviewer", "viewer789"));
        assertTrue(next.contains("Logout"));
        assertFalse(next.contains("Payment Method"));
    }

    /**
     * Collects every menu title from the adapter's items, including rows that are not laid out.
     */
    private static java.util.List<String> menuTitles(ProfileActivity profile) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object item : ((api.MenuAdapter) ((RecyclerView) profile.findViewById(R.id.profileMenuList)).getAdapter()).items) {
            titles.add(((app.model.MenuItemsModel) item).menuName);
        }
        return titles;
    }

    @Test
    public void j33SavedPaymentMethodRecurringAndDelete() throws Exception {
        // Only the test's own call gives the user a saved payment method (the billing stand-in otherwise has none).
        StandInBackend.setPaymentMethod("streamer", "03001110002");
        ProfileActivity profile = openProfile("streamer", "stream123");
        clickMenu(profile, "Payment Method");
        app.movies.PaymentMethodFragment pay = (app.movies.PaymentMethodFragment) profile.getSupportFragmentManager().findFragmentByTag("PAY_METHODS");
        // Waits until at least one saved method row is laid out, since the reply listing the
        // methods arrives later.
        assertTrue("no saved method", AppHost.waitFor(() -> pay.methodsRecycler.getChildCount() > 0, 10000));
        // 03001110002 is shown as its last three digits, 002, after four asterisks.
        assertEquals("**** 002", ((TextView) pay.methodsRecycler.getChildAt(0).findViewById(R.id.numberHeading)).getText().toString());
        // The OTP box ids are also found on the profile activity, so typeOtp can be given the
        // activity as its screen.
        int[] boxes = {R.id.OTP1, R.id.OTP2, R.id.OTP3, R.id.OTP4, R.id.OTP5, R.id.OTP6};
        // The switch hears clicks only once the recurring reply (logged under "ddddasd") re-attaches its listener.
        assertTrue("no recurring reply", AppHost.waitFor(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("ddddasd").isEmpty(), 10000));

        // Turning recurring payment on asks for an OTP before anything changes.
        pay.switch_button.performClick();
        assertTrue("switching asked no OTP", AppHost.waitFor(() -> pay.OTPLayout.isShown(), 10000));
        PaymentJobsTest.typeOtp(profile, StandInBackend.otpFor("streamer"), boxes);
        profile.findViewById(R.id.btnVerifyOTP).performClick();
        // An empty before lets any toast count, as no earlier toast is expected in this test.
        assertEquals("Recurring payment updated", toastAfter("", 10000));
        // pay.state of 1 together with a checked switch shows the recurring setting was reloaded
        // as on.
        assertTrue("switch not reloaded on", AppHost.waitFor(() -> pay.state == 1 && pay.switch_button.isChecked(), 10000));

        // The delete control is the row's edit_info view, whose sibling text must read Delete.
        View delete = pay.methodsRecycler.getChildAt(0).findViewById(R.id.edit_info);
        assertEquals("Delete", ((TextView) ((android.view.ViewGroup) delete.getParent()).getChildAt(1)).getText().toString());
        delete.performClick();
        assertTrue("deleting asked no OTP", AppHost.waitFor(() -> pay.OTPLayout.isShown(), 10000));
        // otpFor is read again after the delete request, so the code typed is the one issued for
        // deleting.
        PaymentJobsTest.typeOtp(profile, StandInBackend.otpFor("streamer"), boxes);
        profile.findViewById(R.id.btnVerifyOTP).performClick();
        // Passing the recurring toast's text makes the wait skip that toast if it is still the
        // latest.
        assertEquals("Payment information deleted", toastAfter("Recurring payment updated", 10000));
        // The list is expected to empty once the deletion is done.
        assertTrue("method still listed", AppHost.waitFor(() -> pay.methodsRecycler.getChildCount() == 0, 10000));
    }
}
