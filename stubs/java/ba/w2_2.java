package ba;

import android.content.Context;

/**
 * Stand-in for a bundled library internal that the app does not reach: the client of the device's
 * measurement service. K the service binder while connected; a() the context; O(task) runs a task
 * against the service. Connecting, reconnecting (Q, R), V() (whether an update can be sent
 * directly) and Y() (after a send) belong to library code outside the app.
 */
public abstract class w2_2 extends a0_2 {
    public h0_2 K;

    public w2_2(j1_2 runtime) {
        super(runtime);
    }

    public final Context a() {
        return H.context;
    }

    public final void J() {
        C();
    }

    public abstract void O(Runnable task);

    public abstract void Q(boolean reset);

    public abstract void R();

    public abstract boolean V();

    public abstract void Y();
}
