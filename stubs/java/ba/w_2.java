package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the config flags used
 * here, at their defaults: i0 the maximum age of stored trigger URIs (0: no pruning), L0 and N0
 * the trigger registration retry flags (off).
 */
public final class w_2 {
    public static final f0_2<Long> i0 = new f0_2<>(0L);
    public static final f0_2<Boolean> L0 = new f0_2<>(Boolean.FALSE);
    public static final f0_2<Boolean> N0 = new f0_2<>(Boolean.FALSE);

    private w_2() {
    }
}
