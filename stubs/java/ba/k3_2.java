package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a helper a measurement
 * component keeps for itself (owner). Its work belongs to library code outside the app.
 */
public final class k3_2 {
    public final Object a;

    public k3_2(Object owner) {
        this.a = owner;
    }
}
