package responses;

import android.util.Log;

import u3.ErrorListener;
import u3.VolleyError;

/**
 * The profile screen's background requests that change nothing on screen: kind 13 receives the
 * getRecurring reply (logged), kinds 12 (the plans/session request) and 14 (getRecurring) their
 * failures. It listens for both, since the request classes take it in either position.
 */
public final class ResponseListener implements u3.ResponseListener, ErrorListener {
    /**
     * Fixed at construction; it selects the log tag in both callbacks.
     */
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        // Only kind 13 has its own success tag; every other kind logs under Response.
        switch (kind) {
            case 13:
                Log.d("RECURRING", String.valueOf(response));
                break;
            default:
                Log.d("Response", String.valueOf(response));
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kinds 12 and 14 get their own tags, and any other kind still logs under Error.
        switch (kind) {
            case 12:
                Log.e("UserPlansError", String.valueOf(error));
                break;
            case 14:
                Log.e("RecurringError", String.valueOf(error));
                break;
            default:
                Log.e("Error", String.valueOf(error));
                break;
        }
    }
}
