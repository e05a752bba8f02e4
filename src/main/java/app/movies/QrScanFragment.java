/*
 * Runs the screen that scans a QR code to link another device. B inflates the scanner layout,
 * retitles the host activity's header, hides its logout icon, wires its back icon, then creates
 * the scanner in codeScanner, configures it and installs FragmentRef callbacks. H and J later act
 * on that same scanner, so B must have run first or their null checks throw. authorizeTV reads the
 * scanned text as JSON, joins its token and platform with the stored user name and saved token in
 * a form post, and hands the reply to a kind 0 QrLinkCallback together with the caller's dialog.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.UserDB;

import api.ApiServiceFactory;
import api.MobileApiService;
import app.ui.clicks.ViewClickDispatcher;
import app.database.UserSession;

import org.json.JSONObject;

public final class QrScanFragment extends androidx.fragment.app.x_2 {

    public static final int PLACEHOLDER_VERSION;

    public x3.g_2 codeScanner;
    public TextView profileTxt;
    public ImageView logout;
    /**
     * Default value, kept until authorizeTV replaces it with the stored user name.
     */
    public String userName = "User";

    static {
        PLACEHOLDER_VERSION = 0;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kc.i0_2.j("inflater", inflater);
        View rootView = inflater.inflate(R.layout.fragment_q_r_scanner, container, false);
        kc.i0_2.i("inflate(...)", rootView);
        Activity mainActivity = k();
        // These header views belong to the host activity, not to rootView, so they are null when
        // k() returns null; profileTxt and logout must both be found, or F is called and throw
        // null follows.
        profileTxt = mainActivity != null ? (TextView) mainActivity.findViewById(R.id.profileTxt) : null;
        kc.i0_2.g(profileTxt);
        Activity mainActivity2 = k();
        logout = mainActivity2 != null ? (ImageView) mainActivity2.findViewById(R.id.logout) : null;
        kc.i0_2.g(logout);
        if (profileTxt == null) {
            kc.i0_2.F("profileTxt");
            throw null;
        } else {
            profileTxt.setText("Link New Device");
            if (logout != null) {
                logout.setVisibility(View.GONE);
                Activity mainActi = this.k();
                ImageView back = (ImageView) (mainActi != null ? (ImageView) mainActi.findViewById(R.id.goBack) : null);
                kc.i0_2.g(back);

                // A failure while attaching the back listener is printed, and setup goes on.
                try {
                    back.setOnClickListener(new ViewClickDispatcher(this, 16));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

                CodeScannerView codeScannerView = (CodeScannerView) rootView.findViewById(R.id.scanner_view);
                // The new scanner is stored in codeScanner before it is configured, since H, J and
                // QrLinkCallback all read it from that field.
                x3.g_2 scanner = new x3.g_2(this.R(), codeScannerView);
                this.codeScanner = scanner;
                // Switch the camera id to -1, restarting the scanner if its preview was running
                synchronized (scanner.a) {
                    if (scanner.w != -1) {
                        scanner.w = -1;
                        if (scanner.s) {
                            boolean previewActive = scanner.y;
                            if (scanner.s) {
                                if (scanner.y) {
                                    scanner.l();
                                }
                                scanner.b();
                            }
                            if (previewActive) {
                                scanner.a(codeScannerView.getWidth(), codeScannerView.getHeight());
                            }
                        }
                    }
                }
                // codeScanner is re-read and null-checked before each configuration call; the
                // settings are applied in this order, and j() runs before the two FragmentRef
                // callbacks are installed.
                x3.g_2 current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.i(x3.g_2.H);
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.f();
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.F = 1;
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.d(false);
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.h(false);
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.j();
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                current.g(new FragmentRef(this));
                current = this.codeScanner;
                if (current == null) {
                    kc.i0_2.F("codeScanner");
                    throw null;
                }
                // Two separate FragmentRef instances are used: one passed to g and one stored in
                // p.
                current.p = new FragmentRef(this);
                return rootView;
            } else {
                kc.i0_2.F("logout");
                throw null;
            }
        }
    }

    @Override
    public final void H() {
        // Repeats the stop half of the camera switch in B: l() only while y holds, then b(), both
        // skipped when s is false; k0 is set afterwards.
        x3.g_2 scanner = this.codeScanner;
        if (scanner == null) {
            kc.i0_2.F("codeScanner");
            throw null;
        }
        if (scanner.s) {
            if (scanner.y) {
                scanner.l();
            }
            scanner.b();
        }

        this.k0 = true;
    }

    @Override
    public final void J() {
        // k0 is set before the scanner's j() is called, the reverse of the order in H.
        this.k0 = true;
        x3.g_2 scanner = this.codeScanner;
        if (scanner == null) {
            kc.i0_2.F("codeScanner");
            throw null;
        }
        scanner.j();
    }

    public final void authorizeTV(String device, g.i_2 dialog) {
        try {
            // The scanned text must be a JSON object with "token" and "platform", or a
            // JSONException escapes through rethrow; the raw text is also logged.
            Log.e("fcm_check", device);
            JSONObject jsonObject = new JSONObject(device);
            String token = jsonObject.getString("token");
            String platform = jsonObject.getString("platform");
            // The user name comes from the local UserDB opened as "dbUser"; the password field is
            // the "Token" value from shared preferences, or "" when none was saved.
            e2.v dbBuilder = d5.l_2.f(this.R(), UserDB.class, "dbUser");
            dbBuilder.j = true;
            UserSession userSession = ((UserDB) dbBuilder.b()).userDao();
            userSession.getUser();
            this.userName = userSession.getUserName();
            SharedPreferences prefs = this.R().getSharedPreferences("joy.zentebex.fingerprint", Context.MODE_PRIVATE);
            String password = String.valueOf(prefs.getString("Token", ""));
            MobileApiService apiService = (MobileApiService) ApiServiceFactory.getClient();
            mh.x_2 formBuilder = new mh.x_2();
            formBuilder.c(mh.z_2.g);
            kc.i0_2.g(token);
            // Form fields sent: device is the scanned token, username and password are as loaded
            // above, and platform comes from the scanned text.
            formBuilder.a("device", token);
            formBuilder.a("username", this.userName);
            formBuilder.a("password", password);
            kc.i0_2.g(platform);
            formBuilder.a("platform", platform);
            // The request is handed through M to a kind 0 callback, so the reply reaches
            // QrLinkCallback's authorize handler, which dismisses the given dialog.
            apiService.postToUrl("https://api.streaming.example/creatives/tv/api/v1/mobile/common/QRLogin.php", formBuilder.b())
                    .M(new QrLinkCallback(dialog, this, 0));
        } catch (Throwable t) {
            // Any failure, checked or not, propagates unchanged, and no request is made if it
            // happens before the post.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
