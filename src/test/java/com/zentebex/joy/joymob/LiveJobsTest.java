package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9 service choice, J10 live-TV home, J26 device sessions. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    @Before
    public void boot() {
        AppHost.boot();
    }

    @Test
    public void serviceChoiceUnlocksPlanTilesAndOpensLiveTv() throws Exception {
        Intent plans = AppHost.login("streamer", "stream123");
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, plans).setup().visible().get();
        AppHost.waitFor(() -> selection.liveLockIcon.getVisibility() == View.GONE, 10000);
        assertEquals(View.GONE, selection.liveLockIcon.getVisibility());
        assertEquals(View.GONE, selection.vodLockIcon.getVisibility());

        selection.newLIVELogo.performClick();
        Intent landing = AppHost.nextStarted(selection, 2000);
        assertNotNull("the LIVE tile opened nothing", landing);
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("true", landing.getStringExtra("launchTV"));
    }
}
