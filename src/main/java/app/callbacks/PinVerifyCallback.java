/*
 * Handles the reply to one of two PIN-related requests; which one depends on the constructor used,
 * recorded in mode. In mode 0 it shows a server verdict on typed text by updating a status
 * TextView, the field's end icon and a shared flag, and it stores accepted text in a holder. In
 * mode 1 it compares the first stored password in the reply with the typed PIN and, on a match,
 * sends an unlocked_content request answered through ResponseHandler. The Object fields hold
 * different types in each mode, so every cast below is only valid in its own mode.
 */
package app.callbacks;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiServiceFactory;
import api.AppState;
import api.CategoryViewHolder;
import api.MobileApiService;

import com.google.android.material.textfield.TextInputEditText;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PinVerifyCallback implements ai.f_2 {

    /**
     * Set to 0 by the TextView constructor and to 1 by the Context constructor; both d and h
     * branch on it.
     */
    public final int mode;
    public final TextInputEditText input;
    /**
     * Holds a TextView in mode 0 and the cid String in mode 1. The fields holder, listener, host
     * and value are reused across the two modes in the same way.
     */
    public final Object target;
    public final Object holder;
    public final Object listener;
    public final Object host;
    public final Object value;

    public PinVerifyCallback(TextView textView, pg.n_2 errorFlag, SplashScreenActivity splashScreenActivity, TextInputEditText textInputEditText, pg.p_2 usernameHolder, Editable editable) {
        this.mode = 0;
        this.target = textView;
        this.holder = errorFlag;
        this.host = splashScreenActivity;
        this.input = textInputEditText;
        this.listener = usernameHolder;
        this.value = editable;
    }

    @Override
    public final void d(ai.c_2 call, Throwable th) {
        // Both modes handle a failed call the same way, passing the call, the error and the tag
        // Error to i2_2.z.
        switch (this.mode) {
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", th, "Error");
                break;
        }
    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        try {
            kc.i0_2.j("call", call);
            kc.i0_2.j("response", response);
            // Any Throwable from either branch, including a checked JSONException, is rethrown
            // unchanged through sneakyThrow.
            switch (this.mode) {
                case 0:
                    if (response.c()) {
                        try {
                            ((TextView) this.target).setVisibility(View.VISIBLE);
                            Object obj = response.b;
                            if (obj != null) {
                                // Parses the text of the body object. A body that is not JSON
                                // throws, and the catch below only prints it.
                                JSONObject jSONObject = new JSONObject(String.valueOf(obj));
                                // On success the flag is cleared, and the text is copied from
                                // value as it stands when the reply arrives.
                                if (kc.i0_2.a(jSONObject.getString("returnStatus"), "success")) {
                                    ((pg.n_2) this.holder).G = false;
                                    ((TextView) this.target).setText(jSONObject.getString("message"));
                                    AppState.setTextColor((TextView) this.target, (SplashScreenActivity) this.host, R.color.color_success);
                                    this.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checked, 0);
                                    ((pg.p_2) this.listener).value = ((Editable) this.value).toString();
                                } else {
                                    ((pg.n_2) this.holder).G = true;
                                    // The message and the unchecked icon appear only for a
                                    // non-empty field, so an empty field sets the flag but shows
                                    // no error.
                                    int length = ((Editable) this.value).length();
                                    if (length <= 0) {
                                        length = 0;
                                    }
                                    if (length != 0) {
                                        ((TextView) this.target).setText("* " + jSONObject.getString("message"));
                                        AppState.setTextColor((TextView) this.target, (SplashScreenActivity) this.host, R.color.error_message);
                                        this.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_unchecked, 0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                default:
                    Object obj2 = response.b;
                    // The body text must be a JSON object with message and data keys, or parsing
                    // throws out through sneakyThrow.
                    kc.i0_2.g(obj2);
                    String j = ((mh.l0_2) obj2).j();
                    JSONObject jSONObject2 = new JSONObject(j);
                    if (wg.i_2.j0(jSONObject2.getString("message"), "Data Found", false)) {
                        String string = jSONObject2.getString("data");
                        JSONObject jSONObject3 = new JSONArray(string).getJSONObject(0);
                        // String.valueOf turns a null text into "null", so only an exact string
                        // match with the stored password gets through.
                        if (jSONObject3.getString("password").equals(String.valueOf(this.input.getText()))) {
                            MobileApiService service = (MobileApiService) ApiServiceFactory.createService();
                            mh.x_2 createRequest = new mh.x_2();
                            createRequest.c(mh.z_2.g);
                            createRequest.a("function", "unlocked_content");
                            createRequest.a("cid", (String) this.target);
                            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.holder;
                            Context context = categoryViewHolder.a.getContext();
                            // When there is no context, the user id is sent as the text "null".
                            String userId = context != null ? ((android.support.v4.media.d_2) this.host).d(context.getApplicationContext()) : null;
                            createRequest.a("userid", String.valueOf(userId));
                            createRequest.a("platform", "NAYATV_ANDROID");
                            service.fetchMobileText(createRequest.b()).M(new ResponseHandler((g.i_2) this.listener, categoryViewHolder, (Context) this.value, 6));
                            return;
                        }
                        Toast.makeText(((CategoryViewHolder) this.holder).a.getContext(), "Invalid Pin", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Toast.makeText(((CategoryViewHolder) this.holder).a.getContext(), "No Pin Found Against your USERID.", Toast.LENGTH_LONG).show();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PinVerifyCallback(Context context, android.support.v4.media.d_2 player, g.i_2 pinDialog, TextInputEditText textInputEditText, CategoryViewHolder categoryViewHolder, String cid) {
        this.mode = 1;
        this.target = cid;
        this.holder = categoryViewHolder;
        this.host = player;
        this.listener = pinDialog;
        this.value = context;
        this.input = textInputEditText;
    }

    // Rethrows checked exceptions from JSON parsing without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
