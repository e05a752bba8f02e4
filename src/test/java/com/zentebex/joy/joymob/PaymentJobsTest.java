package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** J30-J33: packages, subscription with OTP, payment token, payment options, saved payment methods. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /** Types a one-time password into its six one-character boxes, as a person does. */
    static void typeOtp(android.app.Activity screen, String otp, int... boxes) {
        for (int i = 0; i < boxes.length; i++) {
            ((TextView) screen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    @Before
    public void boot() {
        AppHost.boot();
        System.setProperty("standin.log", "true");
        StandInBackend.reset();
    }

    @Test
    public void subscribeToPackageWithOtp() throws Exception {
        Intent next = AppHost.login("newviewer", "viewer123");
        assertNotNull("login started no screen", next);
        assertEquals(SubscribePackageActivity.class.getName(), next.getComponent().getClassName());
        SubscribePackageActivity screen = Robolectric.buildActivity(SubscribePackageActivity.class, next).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.packageRecycler);
        assertTrue("no packages listed", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
        assertEquals("Standard", ((TextView) list.getChildAt(0).findViewById(R.id.plan_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.packageSelector).performClick();
        screen.findViewById(R.id.subscribeBtn).performClick();
        assertTrue("no OTP sent", AppHost.waitFor(() -> StandInBackend.otpFor("newviewer") != null, 5000));
        typeOtp(screen, StandInBackend.otpFor("newviewer"), R.id.OTP1, R.id.OTP2, R.id.OTP3, R.id.OTP4, R.id.OTP5, R.id.OTP6);
        screen.findViewById(R.id.btnVerifyOTP).performClick();
        // Paid from the balance (2000 >= 650): subscribed, then this device is signed out to log in again.
        Intent again = AppHost.nextStarted(screen, 10000);
        assertNotNull("subscribing led nowhere", again);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("successfully subscribed"));
        // Logging in again, the plan is the user's: no more package screen.
        Intent routed = AppHost.login("newviewer", "viewer123");
        assertEquals(NAYATVActivity.class.getName(), routed.getComponent().getClassName());
    }
}
