/*
 * Turns the outcome of a Volley request into screen changes on a PaymentOptionsFragment. Both
 * outcomes hide the loader and OTP layouts, show the options layout and bring one layout to the
 * front. On error, the mode set at construction picks that layout; on success it is the payment
 * methods layout. On success the reply is also parsed as JSON, and the fragment's otpVisible flag
 * is set from its "code" field. The fragment's layout fields are read when the callback runs, so
 * they must already be assigned by then.
 */
package app.movies;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class PaymentResponseCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Chooses the error behaviour only; onResponse never reads it.
     */
    public final int mode;
    /**
     * Fragment whose layouts and otpVisible flag the callbacks change.
     */
    public final PaymentOptionsFragment fragment;

    public PaymentResponseCallback(PaymentOptionsFragment paymentOptionsFragment, int i) {
        this.mode = i;
        this.fragment = paymentOptionsFragment;
    }

    // Mode 1 brings the payment methods to the front; any other mode brings the options list to the front and logs the error
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Only mode 1 has its own case; every other value, including 0 and negatives, falls into
        // the default branch.
        switch (this.mode) {
            default:
                PaymentOptionsFragment paymentOptionsFragment = this.fragment;
                View view = paymentOptionsFragment.loaderLayout;
                // A null field means the fragment has not assigned that layout yet; the Kotlin
                // helper throws UninitializedPropertyAccessException, so the throw null after it
                // is never reached.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutLoader");
                    throw null;
                }
                view.setVisibility(View.GONE);
                View view2 = paymentOptionsFragment.optionsLayout;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsLinear");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                View view3 = paymentOptionsFragment.otpLayout;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                    throw null;
                }
                view3.setVisibility(View.GONE);
                View view4 = paymentOptionsFragment.optionsLayout;
                if (view4 != null) {
                    view4.bringToFront();
                    Log.d("Error", error.toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsLinear");
                    throw null;
                }
            case 1:
                PaymentOptionsFragment paymentOptionsFragment2 = this.fragment;
                View view5 = paymentOptionsFragment2.loaderLayout;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutLoader");
                    throw null;
                }
                view5.setVisibility(View.GONE);
                View view6 = paymentOptionsFragment2.optionsLayout;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("optionsLinear");
                    throw null;
                }
                view6.setVisibility(View.VISIBLE);
                View view7 = paymentOptionsFragment2.otpLayout;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                    throw null;
                }
                view7.setVisibility(View.GONE);
                View view8 = paymentOptionsFragment2.paymentMethodsLayout;
                if (view8 != null) {
                    view8.bringToFront();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("payment_methods_main");
                    throw null;
                }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            // A reply that is not a String fails this cast with ClassCastException, which the
            // catch below rethrows as is.
            String text = (String) obj;
            PaymentOptionsFragment paymentOptionsFragment = this.fragment;
            View view = paymentOptionsFragment.loaderLayout;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutLoader");
                throw null;
            }
            // The layouts change before the JSON is parsed, so a malformed reply still leaves the
            // options layout shown when the exception escapes.
            view.setVisibility(View.GONE);
            View view2 = paymentOptionsFragment.optionsLayout;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionsLinear");
                throw null;
            }
            view2.setVisibility(View.VISIBLE);
            View view3 = paymentOptionsFragment.otpLayout;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("OTPLayout");
                throw null;
            }
            view3.setVisibility(View.GONE);
            View view4 = paymentOptionsFragment.paymentMethodsLayout;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payment_methods_main");
                throw null;
            }
            view4.bringToFront();
            JSONObject jSONObject = new JSONObject(text);
            // getString throws JSONException when "code" is missing, which leaves otpVisible
            // unchanged.
            String string = jSONObject.getString("code");
            // The flag is recomputed on every successful reply, so a later code without the marker
            // turns it off again.
            paymentOptionsFragment.otpVisible = StringUtils.containsText(string, "NA-UT100-P", false);
        } catch (Throwable th) {
            // Lets the checked JSONException from parsing leave onResponse, whose signature
            // declares none, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
