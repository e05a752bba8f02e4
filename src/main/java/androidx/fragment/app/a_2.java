package androidx.fragment.app;

/**
 * The back-stack record (fragment transaction) under its short name, begun on the given manager.
 * Fields b..e are the enter, exit, pop-enter and pop-exit animations for the operations that follow.
 */
public class a_2 {
    public final FragmentTransaction a;
    public int b;
    public int c;
    public int d;
    public int e;

    public a_2(FragmentManager manager) {
        // Unwraps a t0_2 handle so the transaction is begun on the real manager, not the handle.
        this.a = t0_2.unwrap(manager).beginTransaction();
    }

    private FragmentTransaction tx() {
        // Animations are set only when one of the four is nonzero, so all zeros leaves the
        // transaction's defaults alone. This is called before every operation, so values set after
        // an operation apply only to the ones added later.
        if (b != 0 || c != 0 || d != 0 || e != 0) {
            a.setCustomAnimations(b, c, d, e);
        }
        return a;
    }

    /** Adds an operation. */
    public final void b(z0_2 op) {
        FragmentTransaction t = tx();
        switch (op.a) {
            case 1:
                // Adds with no container and no tag. Command 2 is not handled here and falls to
                // the exception below.
                t.add(op.b, null);
                break;
            case 3:
                t.remove(op.b);
                break;
            case 4:
                t.hide(op.b);
                break;
            case 5:
                t.show(op.b);
                break;
            case 6:
                t.detach(op.b);
                break;
            case 7:
                t.attach(op.b);
                break;
            case 8:
                t.setPrimaryNavigationFragment(op.b);
                break;
            case 9:
                // Command 9 clears the primary navigation fragment that command 8 sets.
                t.setPrimaryNavigationFragment(null);
                break;
            default:
                throw new IllegalArgumentException("Unknown cmd: " + op.a);
        }
    }

    /** Adds the transaction to the back stack under the name. */
    public final void c(String name) {
        a.addToBackStack(name);
    }

    /** Commits; allowStateLoss selects commitAllowingStateLoss. */
    public final int e(boolean allowStateLoss) {
        // The returned number is the back-stack entry id when c() was called, otherwise negative.
        return allowStateLoss ? a.commitAllowingStateLoss() : a.commit();
    }

    /** Detaches the fragment. */
    public final void f(Fragment fragment) {
        tx().detach(fragment);
    }

    /** Removes the fragment. */
    public final void i(Fragment fragment) {
        tx().remove(fragment);
    }

    /** Replaces the container's content with the fragment under the tag. */
    public final void j(int containerViewId, Fragment fragment, String tag) {
        tx().replace(containerViewId, fragment, tag);
    }
}
