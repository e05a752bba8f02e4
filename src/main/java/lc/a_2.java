package lc;

import android.util.Log;

/**
 * A Volley error listener that logs a failed request; kind tells the request apart in the log
 * (28: the next-episode link of the live TV player).
 */
public final class a_2 implements u3.m_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void h(u3.p_2 error) {
        // Only logs the failure; no retry or user message comes from this listener.
        Log.e("RequestError", kind + ": " + error);
    }
}
