package app.movies;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply to an OTP confirmation on the payment-method screen (it stands in the request's
 * response-listener slot): kind 0 a recurring-payment switch (RecurringVerifyRequest), kind 1 the
 * deletion of a saved method. The server's message is shown, the OTP boxes give way to the method
 * list again, and the changed state is reloaded from the server for the user.
 */
public final class ErrorListener implements u3.n_2 {
    public final PaymentMethodFragment fragment;
    public final String userId;
    public final int kind;

    public ErrorListener(PaymentMethodFragment fragment, String userId, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public final void d(Object response) {
        // String.valueOf turns a null reply into the text "null" instead of failing.
        String body = String.valueOf(response);
        Log.d("RESPONSE", body);
        String message;
        try {
            // If the reply is not JSON or has no "message", the whole body is shown instead.
            message = new JSONObject(body).optString("message", body);
        } catch (JSONException e) {
            message = body;
        }
        PaymentMethodFragment f = this.fragment;
        // requireContext throws if the fragment is no longer attached when the reply arrives.
        Toast.makeText(f.requireContext(), message, Toast.LENGTH_LONG).show();
        f.layoutLoader.setVisibility(View.GONE);
        f.OTPLayout.setVisibility(View.GONE);
        f.methodsRecycler.setVisibility(View.VISIBLE);
        f.cardLayout.setVisibility(View.VISIBLE);
        f.currentPlanLayout.setVisibility(View.VISIBLE);
        // Every kind other than 0 takes the deletion path.
        switch (kind) {
            case 0:
                // Reloads the recurring-payment state for this user.
                f.loadRecurringStatus(userId);
                break;
            default:
                // The saved methods are listed again from the server.
                f.otpValues.clear();
                f.loadContact(userId);
                break;
        }
    }
}
