package androidx.fragment.app;

import java.util.List;

/**
 * The fragment manager under its short name: a handle on the host's real support fragment manager
 * (transactions begun on it, a_2, run on the real one).
 */
public class t0_2 extends s0_2 {
    /**
     * Every override below forwards to this manager, so fragments and the back stack live only
     * there.
     */
    public final FragmentManager real;

    public t0_2(FragmentManager real) {
        this.real = real;
    }

    /** The real manager behind a handle, or the manager itself. */
    static FragmentManager unwrap(FragmentManager manager) {
        // Unwraps one level only. A handle wrapping a handle gives back the inner handle.
        return manager instanceof t0_2 ? ((t0_2) manager).real : manager;
    }

    /** findFragmentByTag, as the app's fragment base type. */
    public final x_2 E(String tag) {
        // Null when no fragment has the tag. A fragment that is not an x_2 throws
        // ClassCastException.
        return (x_2) real.findFragmentByTag(tag);
    }

    @Override
    public FragmentTransaction beginTransaction() {
        // Commits of this transaction land on the real manager.
        return real.beginTransaction();
    }

    @Override
    public boolean executePendingTransactions() {
        return real.executePendingTransactions();
    }

    @Override
    public Fragment findFragmentById(int id) {
        return real.findFragmentById(id);
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return real.findFragmentByTag(tag);
    }

    @Override
    public List<Fragment> getFragments() {
        return real.getFragments();
    }

    @Override
    public int getBackStackEntryCount() {
        return real.getBackStackEntryCount();
    }

    @Override
    public void popBackStack() {
        real.popBackStack();
    }

    @Override
    public boolean popBackStackImmediate() {
        return real.popBackStackImmediate();
    }
}
