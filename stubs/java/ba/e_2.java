package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement config.
 * O(appId, flag) reads a boolean flag; K the consent settings the upload manager hands it.
 */
public class e_2 {
    public d1_2 K;

    public final boolean O(String appId, f0_2 flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }
}
