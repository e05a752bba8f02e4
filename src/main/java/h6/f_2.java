package h6;

import android.util.Log;

/**
 * A Volley error listener that logs a failed request; kind tells the request apart in the log
 * (12: a session row's country lookup).
 */
public final class f_2 implements u3.m_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void h(u3.p_2 error) {
        // Only logs: nothing else in this listener answers the failure.
        Log.e("RequestError", kind + ": " + error);
    }
}
