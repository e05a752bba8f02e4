package com.zentebex.joy.joymob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: login from the start routes by the user's type and plans. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void boot() {
        AppHost.boot();
    }

    @Test
    public void userWithPlansGoesToServiceChoice() throws Exception {
        Intent next = AppHost.login("streamer", "stream123");
        assertNotNull("login started no screen", next);
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("plans").contains("PLANNAME"));
    }
}
