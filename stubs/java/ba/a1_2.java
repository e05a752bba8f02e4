package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a helper the upload
 * manager keeps for itself (owner). Its work belongs to library code outside the app.
 */
public final class a1_2 {
    public final t3_2 a;

    public a1_2(t3_2 owner) {
        this.a = owner;
    }
}
