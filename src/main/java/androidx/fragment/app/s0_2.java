package androidx.fragment.app;

/**
 * The fragment manager under the short name the profile rows keep (ProfileAdapter.fragmentManager):
 * a handle on a real fragment manager, as t0_2; a sheet shown on it is added through the real one.
 */
public class s0_2 extends t0_2 {
    public s0_2(FragmentManager real) {
        super(real);
    }
}
