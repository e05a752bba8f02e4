/*
 * Receives the result of a device-link request and reacts on the scan screen: a server answer
 * dismisses the progress dialog, and when response.c() holds it calls the fragment scanner's l()
 * and opens a result dialog. h and d dispatch on kind, so KIND_AUTHORIZE_TV goes to the handler
 * that understands both a "status" and a "results" reply, and every other kind goes to the handler
 * that reads only "status". JSON errors raised while handling leave h unchanged through rethrow.
 * On a failed call both kinds log the throwable and dismiss the dialog.
 */
package app.movies;

import android.util.Log;

import com.zentebex.joy.joymob.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of a QR device link request. The kind selects which
 * response format is expected.
 */
public final class QrLinkCallback implements ai.f_2 {

    public static final int KIND_AUTHORIZE_TV = 0;

    /**
     * 0 (KIND_AUTHORIZE_TV) picks the authorize handlers; every other value picks the link
     * handlers.
     */
    public final int kind;
    public final g.i_2 dialog;
    public final QrScanFragment scanFragment;

    public QrLinkCallback(g.i_2 dialog, QrScanFragment scanFragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.scanFragment = scanFragment;
    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        try {
            switch (kind) {
                case KIND_AUTHORIZE_TV:
                    authorizeTvResponse(call, response);
                    return;
                default:
                    linkTvDeviceResponse(call, response);
            }
        } catch (Throwable t) {
            // Because rethrow is typed to throw its type parameter, a JSONException leaves h
            // unwrapped even though h declares no checked exceptions.
            throw rethrow(t);
        }
    }

    private void linkTvDeviceResponse(ai.c_2 call, ai.r0_2 response) throws JSONException {
        QrScanFragment f = scanFragment;
        kc.i0_2.j("call", call);
        kc.i0_2.j("response", response);
        // The progress dialog is dismissed for every server answer; only a successful response
        // stops the scanner and shows a dialog.
        dialog.dismiss();
        if (response.c()) {
            // The fragment must already hold a scanner; if it is null, F is called and throw null
            // follows, so the body is never read.
            x3.g_2 codeScanner = f.codeScanner;
            if (codeScanner != null) {
                codeScanner.l();
            } else {
                kc.i0_2.F("codeScanner");
                throw null;
            }
            Object body = response.b;
            String str = String.valueOf(body);
            JSONObject responseObj = new JSONObject(str);
            Log.d("DATA", responseObj.getString("status").toString());
            // parseBoolean is true only for "true" in any letter case, so values such as "1" or
            // "yes" count as invalid; a reply without a "status" key throws JSONException instead.
            if (!Boolean.parseBoolean(responseObj.getString("status"))) {
                new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                        .setTitle("Link a TV Device")
                        .a("Invalid Details provided, Please make sure QR is up to date.")
                        .d("Scan Again", new DialogClickListener(f, 6))
                        .b("Cancel", new DialogClickListener(f, 7))
                        .e();
            } else {
                new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                        .setTitle("Link a TV Device")
                        .a("Device has been linked successfully.")
                        .d("Close", new DialogClickListener(f, 8))
                        .e();
            }
        }
    }

    /**
     * Accepts two reply shapes: an object with "status", which is checked first, or one with a
     * "results" array whose first element carries "statusMsg".
     */
    private void authorizeTvResponse(ai.c_2 call, ai.r0_2 response) throws JSONException {
        QrScanFragment f = scanFragment;
        kc.i0_2.j("call", call);
        kc.i0_2.j("response", response);

        // The progress dialog is dismissed for every server answer, successful or not.
        dialog.dismiss();
        if (response.c()) {
            x3.g_2 codeScanner = f.codeScanner;
            if (codeScanner != null) {
                codeScanner.l();
            } else {
                kc.i0_2.F("codeScanner");
                throw null;
            }

            Object body = response.b;
            Log.e("Response_body", String.valueOf(body));
            String str = String.valueOf(body);
            Log.e("QR_RESP", str);
            JSONObject obj1 = new JSONObject(str);
            g.h_2 builder;
            if (obj1.has("status")) {
                String status = obj1.getString("status");
                if (Boolean.parseBoolean(status)) {
                    // Only this success dialog also gets a DialogDismissListener.
                    builder = new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                            .setTitle("Link a TV Device")
                            .a("Device has been linked successfully.")
                            .d("Close", new DialogClickListener(f, 2))
                            .c(new DialogDismissListener());
                } else {
                    builder = new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                            .setTitle("Link a TV Device")
                            .a("Invalid Details provided, Please make sure QR is up to date.")
                            .d("Scan Again", new DialogClickListener(f, 0))
                            .b("Cancel", new DialogClickListener(f, 1));
                }
            } else if (obj1.has("results")) {
                // An empty results array makes getJSONObject(0) throw, and h rethrows that.
                JSONArray arr = obj1.getJSONArray("results");
                JSONObject obj2 = arr.getJSONObject(0);
                String statusMsg = obj2.getString("statusMsg");
                Log.e("Tizen_Msg", statusMsg);
                // statusMsg is compared with "Success" through kc.i0_2.a; a mismatch shows the
                // invalid-details dialog.
                if (kc.i0_2.a(statusMsg, "Success")) {
                    builder = new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                            .setTitle("Link a TV Device")
                            .a("Device has been linked successfully.")
                            .d("Close", new DialogClickListener(f, 3));
                } else {
                    builder = new g.h_2(f.Q(), R.style.CustomMaterialDialog)
                            .setTitle("Link a TV Device")
                            .a("Invalid Details provided, Please make sure QR is up to date.")
                            .d("Scan Again", new DialogClickListener(f, 4))
                            .b("Cancel", new DialogClickListener(f, 5));
                }
            } else {
                // A reply with neither key shows no dialog, though the scanner's l() has already
                // been called.
                return;
            }
            // Each branch only builds its dialog; it is shown once, here.
            builder.e();
            return;
        }
        // For a response where c() is false, only response.c is logged and no dialog appears.
        Log.d("RES_CHECK", String.valueOf(response.c));
    }

    @Override
    public final void d(ai.c_2 call, Throwable t) {
        // Both kinds treat a failed call the same way: log the throwable and dismiss the progress
        // dialog.
        switch (kind) {
            case KIND_AUTHORIZE_TV:
                kc.i0_2.j("call", call);
                kc.i0_2.j("t", t);
                Log.d("Error", t.toString());
                dialog.dismiss();
                return;
            default:
                linkTvDeviceFailure(call, t);
        }
    }

    private void linkTvDeviceFailure(ai.c_2 call, Throwable t) {
        g.n0_2 d = dialog;
        kc.i0_2.j("call", call);
        kc.i0_2.j("t", t);
        Log.d("Error", t.toString());
        d.dismiss();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
