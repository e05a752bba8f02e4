package androidx.fragment.app;

/** One transaction operation under its short name: a command (FragmentTransaction's OP_ numbers) and its fragment. */
public final class z0_2 {
    public final int a;
    public final Fragment b;

    public z0_2(int command, Fragment fragment) {
        // The command must be one of those that a_2.b handles, or that call throws.
        this.a = command;
        this.b = fragment;
    }
}
