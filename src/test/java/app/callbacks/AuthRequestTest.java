/*
 * Checks a login end to end: StandInBackend is started once for the class, a mode-1 AuthRequest
 * joins the app's Volley queue, and the test waits for either callback, then expects a reply
 * holding a 32-hex-digit token.
 */
package app.callbacks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInBackend;

/** The app's own login request (AuthRequest, mode 1) sent through the app's Volley queue to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuthRequestTest {

    @BeforeClass
    public static void server() {
        StandInBackend.start();
    }

    @Test
    public void loginThroughVolleyQueueGetsToken() throws Exception {
        AtomicReference<Object> reply = new AtomicReference<>();
        AtomicReference<Object> error = new AtomicReference<>();
        AuthRequest request = new AuthRequest(
                "https://api.tvservice.example/tv/api/v1/mobile/common/loginMobile.php",
                "streamer", "stream123", "session-1",
                reply::set, error::set, 1);
        t5.b_2.d(RuntimeEnvironment.getApplication()).add(request);
        // At most 200 rounds of 50 ms, about ten seconds; sleeping gives Volley's network thread
        // time, and idling the main looper runs the callbacks delivered there.
        for (int i = 0; i < 200 && reply.get() == null && error.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no reply (error: " + error.get() + ")", reply.get());
        // (?s) lets .* cross line breaks, so the token may sit anywhere in the reply.
        assertTrue(reply.get().toString(), reply.get().toString().matches("(?s).*\"Token\":\"[0-9a-f]{32}\".*"));
    }
}
