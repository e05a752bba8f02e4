package kf;

/**
 * Stand-in for a bundled library internal that the app does not reach: the callback a call hands
 * its delegate: H the call, I the caller's callback.
 */
public final class e_2 {
    public final Object H;
    public final Object I;

    public e_2(Object call, Object callback) {
        this.H = call;
        this.I = callback;
    }
}
