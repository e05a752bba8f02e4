package androidx.fragment.app;

import android.content.Context;

/**
 * FragmentManager under its short name (t0_2, the handle the host activities hand out, is one):
 * H() is getFragmentFactory() and u_3 the host, whose N is the host's context.
 */
public abstract class s0_2 extends FragmentManager {
    /** The host, set by the activity that hands out this manager; null when not known. */
    public Host u_3;

    /** getFragmentFactory() of the real manager. */
    public final FragmentFactory H() {
        // On a handle this reads the real manager's factory, not the handle's own.
        return t0_2.unwrap(this).getFragmentFactory();
    }

    /** The fragment host under its short name: N is its context. */
    public static final class Host {
        public final Context N;

        public Host(Context context) {
            this.N = context;
        }
    }
}
