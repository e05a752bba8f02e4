package results;

import android.util.Log;

/**
 * The callback of the fire-and-forget service calls (watch position updates, removals, OTP
 * requests): the screen does not use the reply, so each outcome is only logged with its kind.
 */
public class ResultCallback implements ai.f_2 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(ai.c_2 call, Throwable t) {
        // Failures are only logged; nothing is retried or reported back to the screen.
        Log.e("ResultCallback", "request " + kind + " failed: " + t);
    }

    @Override
    public void h(ai.c_2 call, ai.r0_2 response) {
        // Every reply is logged at debug level whatever its status, and nothing reads it further.
        Log.d("ResultCallback", "request " + kind + " -> " + response.a.J + ": " + response.b);
    }
}
