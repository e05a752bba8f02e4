/*
 * Describes the request that switches recurring payment; h() supplies the user's id, session and
 * token, case OTP and the new recurring value as string parameters.
 */
package app.movies;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import v3.h_2;

public final class RecurringSwitchRequest extends h_2 {
    public final String caseType, session, userId, token;
    public final int recurring;

    public RecurringSwitchRequest(String userId, String session, String token, int recurring, ResponseHandler responseHandler, ResponseHandler secondHandler) {
        // The constructor hands secondHandler to the superclass before responseHandler, so when
        // built from onChanged, the code-1 handler is the second super argument and the code-0
        // handler is the third.
        super(1, secondHandler, responseHandler, "https://media-portal.example/tv-payments/api/switchRecurring");
        this.userId = userId;
        this.session = session;
        this.token = token;
        this.caseType = "OTP";
        this.recurring = recurring;
    }

    @Override
    public final Map<String, String> h() {
        HashMap hashMap = new HashMap();
        hashMap.put("userID", this.userId);
        hashMap.put("session", this.session);
        hashMap.put("token", this.token);
        hashMap.put("case", this.caseType);
        hashMap.put("recurring", String.valueOf(this.recurring));
        Log.d("PARAMS", hashMap.keySet().toString());
        return hashMap;
    }
}
