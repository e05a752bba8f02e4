package support;

import android.util.Log;

import com.zentebex.joy.joymob.NAYATVActivity;

// A failed request of the channel screen is logged; the screen keeps what it shows.
public final class RequestErrorHandler implements u3.m_2 {
    public final NAYATVActivity activity;
    public final int kind;

    public RequestErrorHandler(NAYATVActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void h(u3.p_2 error) {
        // Only logs. Nothing on screen is changed and the request is not retried.
        Log.e("NAYATVActivity", "request failed: " + error);
    }
}
