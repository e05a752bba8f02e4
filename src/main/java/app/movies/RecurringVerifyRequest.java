/*
 * Describes the verify step for a recurring-payment change. It targets the same endpoint as
 * RecurringSwitchRequest but sends the user id, a pin, case VERIFY and the recurring value, with
 * no session or token.
 */
package app.movies;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import v3.h_2;

public final class RecurringVerifyRequest extends h_2 {
    public final String pin;
    public final int recurring;
    public final String userId;

    public RecurringVerifyRequest(String userId, String pin, int recurring, ErrorListener errorListener, ResponseHandler responseHandler) {
        // Unlike RecurringSwitchRequest, responseHandler is the second superclass argument and
        // errorListener is the third.
        super(1, responseHandler, errorListener, "https://media-portal.example/tv-payments/api/switchRecurring");
        this.userId = userId;
        this.pin = pin;
        this.recurring = recurring;
    }

    @Override
    public final Map<String, String> h() {
        HashMap hashMap = new HashMap();
        hashMap.put("userID", this.userId);
        hashMap.put("pin", this.pin);
        hashMap.put("case", "VERIFY");
        hashMap.put("recurring", String.valueOf(this.recurring));
        Log.d("PARAMS", hashMap.keySet().toString());
        return hashMap;
    }
}
