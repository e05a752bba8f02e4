package listeners;

import android.util.Log;

/**
 * Error listener of a screen's request: the failure is logged with the screen and the kind of
 * request (the screen keeps what it shows).
 */
public final class ErrorListener implements u3.m_2 {
    public final Object owner;
    public final int kind;

    public ErrorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void h(u3.p_2 error) {
        // owner must be non-null: its class name goes into the message, so a null owner throws
        // here.
        Log.d("Error", owner.getClass().getSimpleName() + " request " + kind + " failed: " + error);
    }
}
