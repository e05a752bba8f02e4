package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.HttpsURLConnection;
import org.junit.Test;

/**
 * TEMPORARY check of the stand-in backend's wiring (hosts file, certificate, trust store), until the app's own
 * tests log in through it: the login form POST exactly as the app's AuthRequest (mode 1) sends it, to the login
 * URL by its real host name, answered with the user's Token.
 */
public class TempStandInLoginTest {

    @Test
    public void loginFormGetsToken() throws Exception {
        StandInBackend.start();
        String form = "username=streamer&password=stream123&sessionid=0f3c2a&platform="
                + URLEncoder.encode("ExampleTV Android", StandardCharsets.UTF_8);
        HttpsURLConnection c = (HttpsURLConnection) new URL(
                "https://api.tvservice.example/tv/api/v1/mobile/common/loginMobile.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.matches(".*\"Flag\":\"1\".*\"Token\":\"[0-9a-f]{32}\".*\"Userid\":\"1002\".*"));
    }
}
