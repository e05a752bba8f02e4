/*
 * Drives the subscription and payment screens through Robolectric against StandInBackend. Each
 * test logs in through AppHost, taps the same views a person would, and waits with AppHost.waitFor
 * for replies that arrive later. The one-time password the backend issues is read back with otpFor
 * and typed by typeOtp, which ProfileJobsTest also calls. openPaymentOptions takes payviewer from
 * login through package choice and OTP to the payment options. Three tests start from that point
 * and check the card page, the wallet guide and the number sheet, and the profile test goes on to
 * the profile's own packages.
 */
package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.StandInBackend;

/** Packages, subscription with OTP, payment token, payment options, saved payment methods. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /** Types a one-time password into its six one-character boxes, as a person does. */
    static void typeOtp(android.app.Activity screen, String otp, int... boxes) {
        // Box i gets character i of otp, so otp must be at least as long as boxes, or substring
        // throws StringIndexOutOfBoundsException. Characters past the last box are ignored, so a
        // seven-character code still fills six boxes.
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    /**
     * Runs before every test. The host boots first and StandInBackend is reset last, so backend
     * data such as issued OTPs or a method added with setPaymentMethod does not depend on the
     * order the tests run in.
     */
    @Before
    public void boot() {
        AppHost.boot();
        System.setProperty("standin.log", "true");
        StandInBackend.reset();
    }

    @Test
    public void subscribeToPackageWithOtp() throws Exception {
        // newviewer has no plan yet, so login is expected to route to the package screen rather
        // than the main screen, which the class check below confirms.
        Intent next = AppHost.login("newviewer", "viewer123");
        assertNotNull("login started no screen", next);
        assertEquals(SubscribePackageActivity.class.getName(), next.getComponent().getClassName());
        SubscribePackageActivity screen = Robolectric.buildActivity(SubscribePackageActivity.class, next).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.packageRecycler);
        // Package rows come from a reply that arrives later. Waiting up to 10000 ms for both an
        // adapter and at least one laid-out child keeps getChildAt(0) from returning null.
        assertTrue("no packages listed", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
        assertEquals("Standard", ((TextView) list.getChildAt(0).findViewById(R.id.plan_name)).getText().toString());
        // A row must be selected before subscribe is pressed, and the subscribe press is what
        // leads the backend to issue an OTP for newviewer.
        list.getChildAt(0).findViewById(R.id.packageSelector).performClick();
        screen.findViewById(R.id.subscribeBtn).performClick();
        // otpFor stays null until the OTP request reaches the backend, so this wait also checks
        // that the request was sent.
        assertTrue("no OTP sent", AppHost.waitFor(() -> StandInBackend.otpFor("newviewer") != null, 10000));
        typeOtp(screen, StandInBackend.otpFor("newviewer"), R.id.OTP1, R.id.OTP2, R.id.OTP3, R.id.OTP4, R.id.OTP5, R.id.OTP6);
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        // Paid from the balance (2000 >= 650): subscribed, then this device is signed out to log in again.
        Intent again = AppHost.nextStarted(screen, 10000);
        assertNotNull("subscribing led nowhere", again);
        // The toast text doubles as the failure message, so a failed check prints what the app
        // actually showed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("successfully subscribed"));
        // Logging in again, the plan is the user's: no more package screen.
        Intent routed = AppHost.login("newviewer", "viewer123");
        // Routing to the main screen on a fresh login shows the subscription was stored by the
        // backend, not only announced in a toast.
        assertEquals(NAYATVActivity.class.getName(), routed.getComponent().getClassName());
    }

    @Test
    public void paymentTokenCheckedAfterLogin() throws Exception {
        // AppState is static and could still hold true from an earlier test. Clearing it first
        // means the wait below passes only if the check after this login sets it again.
        api.AppState.tokenAvailable = false;
        // Only the test's own call gives the user a saved payment method; the billing stand-in otherwise answers no token.
        StandInBackend.setPaymentMethod("streamer", "03001110002");
        AppHost.login("streamer", "stream123");
        assertTrue("saved payment method not seen", AppHost.waitFor(() -> api.AppState.tokenAvailable, 10000));
    }

    /** Logs in payviewer (balance 100, no package) and subscribes to Standard (650): the payment options open for 550. */
    private static SubscribePackageActivity openPaymentOptions() throws Exception {
        // payviewer's balance of 100 is below Standard's 650, so unlike newviewer the verified OTP
        // leads to payment options for the difference: 650 - 100 = 550.
        Intent next = AppHost.login("payviewer", "viewer456");
        SubscribePackageActivity screen = Robolectric.buildActivity(SubscribePackageActivity.class, next).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.packageRecycler);
        assertTrue("no packages listed", AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        // Row 0 is taken to be Standard, as subscribeToPackageWithOtp checks, and the 550 asserted
        // by callers depends on that.
        list.getChildAt(0).findViewById(R.id.packageSelector).performClick();
        screen.findViewById(R.id.subscribeBtn).performClick();
        assertTrue("no OTP sent", AppHost.waitFor(() -> StandInBackend.otpFor("payviewer") != null, 10000));
        // the app takes the OTP reply (it sets showHeader) before the code is typed, as a person waits for the SMS
        assertTrue("OTP reply not taken", AppHost.waitFor(() -> api.AppState.showHeader, 10000));
        typeOtp(screen, StandInBackend.otpFor("payviewer"), R.id.OTP1, R.id.OTP2, R.id.OTP3, R.id.OTP4, R.id.OTP5, R.id.OTP6);
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        // Both conditions are waited on: the fragment can be found by tag before its layout is in
        // the view hierarchy, and callers read totalAmount at once.
        assertTrue("no payment options", AppHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("Payment Option subscribe") != null
                && screen.findViewById(R.id.totalAmount) != null, 10000));
        return screen;
    }

    @Test
    public void payByCard() throws Exception {
        SubscribePackageActivity screen = openPaymentOptions();
        // The text is compared whole, label included, so a change to the label's wording fails
        // here as well as a wrong amount.
        assertEquals("Total Amount to Pay: 550", ((TextView) screen.findViewById(R.id.totalAmount)).getText().toString());
        screen.findViewById(R.id.btnMaster).performClick();
        // getNextStartedActivity only records the intent the card button started and does not
        // launch it, so the payment page is built by hand from that intent.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        PaymentActivity page = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewLayout)).getLastLoadedUrl();
        // The URL must carry the user, the 550 amount, the plan and a session id as query
        // parameters. The last check fails when the URL ends with a token parameter that just
        // repeats the action name.
        assertTrue(url, url.startsWith("https://customer.example/TvPayment/index.php?action=SERVICE_SUBSCRIPTION&userId=1031&ntlNo=01&amount=550&service=")
                && url.contains("&plan=Nayatv-Standard&jwtSessionId=") && !url.endsWith("&token=SERVICE_SUBSCRIPTION"));
        // Back on the payment page is expected to ask for confirmation rather than close, which
        // the latest dialog still showing confirms.
        page.onBackPressed();
        assertTrue("back did not ask to confirm", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void walletGuideLaunchesWalletApp() throws Exception {
        SubscribePackageActivity screen = openPaymentOptions();
        // The wallet's main activity is registered in Robolectric's package manager with a
        // MAIN/LAUNCHER filter, so a launch-intent lookup for that package can succeed when
        // proceed is pressed.
        android.content.ComponentName wallet = new android.content.ComponentName("pk.com.telenor.phoenix", "pk.com.telenor.phoenix.Main");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(wallet);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(wallet, launcher);
        screen.findViewById(R.id.btnEasyPaisa).performClick();
        // Idling 500 ms lets the guide and its list lay out before their rows are counted.
        AppHost.idle(500);
        RecyclerView steps = screen.findViewById(R.id.tutorialRecycler);
        assertTrue("guide steps not shown", steps.getChildCount() > 0 && steps.getAdapter().getItemCount() == 6);
        screen.findViewById(R.id.btnProceed).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only the package name is compared, so any activity of the wallet package passes.
        assertEquals("pk.com.telenor.phoenix", next.getComponent().getPackageName());
    }

    /** On the profile's packages, subscribing to Standard asks for an OTP; returns the packages shown. */
    private static app.movies.PackagesFragment askPlanOtp(ProfileActivity profile) throws Exception {
        // The fragment is found by the PACKAGES tag, so callers must already have opened Packages
        // from the menu.
        app.movies.PackagesFragment packages = (app.movies.PackagesFragment) profile.getSupportFragmentManager().findFragmentByTag("PACKAGES");
        assertTrue("no plans listed", AppHost.waitFor(() -> packages.otherPlansList.isShown() && packages.otherPlansList.getChildCount() > 0, 10000));
        // The code held before the tap lets the wait tell a newly issued OTP from one left by
        // openPaymentOptions or an earlier call. String.valueOf turns a null code into comparable
        // text.
        String before = StandInBackend.otpFor("payviewer");
        packages.otherPlansList.getChildAt(0).findViewById(R.id.packageSelector).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("no OTP sent", AppHost.waitFor(() -> packages.otpLayout.isShown() && !String.valueOf(StandInBackend.otpFor("payviewer")).equals(before), 10000));
        return packages;
    }

    /** The profile's packages: an OTP still pending when the profile opens again brings the packages back; verified, the
     *  subscription leads to the payment options, whose wallet guide opens on the profile screen, also after the
     *  subscribe screen's payment options were open in the same run. */
    @Test
    public void profilePackagesOtpLeadsToPaymentOptions() throws Exception {
        // The subscribe-screen flow runs first and leaves payviewer logged in, so the profile
        // screen below is used after those payment options were already open in the same run.
        openPaymentOptions();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProfileActivity.class);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().visible().get();
        assertTrue("profile never filled", AppHost.waitFor(() -> ((RecyclerView) profile.findViewById(R.id.profileMenuList)).getChildCount() > 0, 10000));
        ProfileJobsTest.clickMenu(profile, "Packages");
        askPlanOtp(profile);
        // A second ProfileActivity built from the same intent stands for opening the profile again
        // while the OTP from askPlanOtp is still unverified.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, open).setup().visible().get();
        // The pending OTP is expected to reopen PACKAGES by itself, without clickMenu.
        assertTrue("the pending OTP did not bring the packages back", AppHost.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("PACKAGES") != null, 10000));
        // askPlanOtp runs again, so the code typed below is the newest one, not the one pending
        // from the first profile.
        app.movies.PackagesFragment packages = askPlanOtp(again);
        String otp = StandInBackend.otpFor("payviewer");
        TextView[] boxes = {packages.otpDigit1, packages.otpDigit2, packages.otpDigit3, packages.otpDigit4, packages.otpDigit5, packages.otpDigit6};
        // Each box gets one character, as in typeOtp, but these boxes are fragment fields rather
        // than ids looked up on the activity.
        for (int i = 0; i < 6; i++) boxes[i].setText(otp.substring(i, i + 1));
        packages.verifyOtpButton.performClick();
        // On the profile the options fragment's tag has no " subscribe" suffix, unlike the one on
        // the subscribe screen.
        assertTrue("no payment options", AppHost.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("Payment Option") != null
                && again.findViewById(R.id.btnEasyPaisa) != null, 10000));
        again.findViewById(R.id.btnEasyPaisa).performClick();
        AppHost.idle(500);
        assertNotNull("no wallet guide", again.getSupportFragmentManager().findFragmentByTag("Tutorial"));
    }

    @Test
    public void walletNumberOpensPaymentPage() throws Exception {
        SubscribePackageActivity screen = openPaymentOptions();
        screen.findViewById(R.id.btnJazzCash).performClick();
        AppHost.idle(500);
        api.PhoneNumberSheet sheet = null;
        // The sheet is found by type among all attached fragments. If several match, the last one
        // in the list is used.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof api.PhoneNumberSheet) sheet = (api.PhoneNumberSheet) f;
        }
        assertNotNull("no number sheet", sheet);
        // An eight-digit number starting with 1 is expected to be refused with the starting-digit
        // toast and no page.
        sheet.phoneNumberInput.setText("12345678");
        sheet.confirmButton.performClick();
        assertEquals("your first number should start from 0 or 3", ShadowToast.getTextOfLatestToast());
        // A ten-digit number starting with 3 is accepted, and the page URL ends with it prefixed
        // by 0: 3001234567 becomes 03001234567.
        sheet.phoneNumberInput.setText("3001234567");
        sheet.confirmButton.performClick();
        // Success shows as the next started intent being OtherPaymentActivity, not as a toast.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherPaymentActivity.class.getName(), pay.getComponent().getClassName());
        OtherPaymentActivity page = Robolectric.buildActivity(OtherPaymentActivity.class, pay).setup().get();
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewLayout)).getLastLoadedUrl();
        // The path must end with the amount 550, the plan name, the platform, a SUB segment and
        // the number with its leading 0.
        assertTrue(url, url.startsWith("https://tv.example/tv-payments/pay-using-jazz/") && url.endsWith("/550/Nayatv Standard/Tv-Android/SUB/03001234567"));
    }
}
