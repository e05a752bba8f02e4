/*
 * Holds the values for a payment-by-token call to one fixed endpoint. h hands them out as a
 * parameter map, adding a fixed platform label to the eight values the caller gives.
 */
package app.movies;

import androidx.fragment.app.g_2;

import java.util.HashMap;
import java.util.Map;

public final class PaymentViaTokenRequest extends v3.h_2 {
    public final String userId;
    public final String session;
    public final String token;
    public final String plan;
    public final String amount;
    public final String caseType;
    public final String mode;
    public final String platform;
    public final String pin;

    public PaymentViaTokenRequest(String userId, String session, String token, String plan, String amount, String caseType, String mode, String pin, g_2 errorListener, PaymentResponseCallback listener) {
        super(1, listener, errorListener, "https://media.example/media-payments/api/paymentViaToken");
        this.userId = userId;
        this.session = session;
        this.token = token;
        this.plan = plan;
        this.amount = amount;
        this.caseType = caseType;
        this.mode = mode;
        // Set here rather than passed in, so every request sends the same platform label.
        this.platform = "MediaApp Android";
        this.pin = pin;
    }

    @Override
    public final Map h() {
        // Builds a new map with nine entries on each call. caseType goes out under the key "case"
        // and userId under "userID", and a null argument is put as null.
        Map<String, String> params = new HashMap<>();
        params.put("userID", userId);
        params.put("session", session);
        params.put("token", token);
        params.put("plan", plan);
        params.put("amount", amount);
        params.put("case", caseType);
        params.put("mode", mode);
        params.put("platform", platform);
        params.put("pin", pin);
        return params;
    }
}
