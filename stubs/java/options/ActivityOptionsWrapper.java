package options;

/** Stand-in for a renamed library internal (a loader factory's options, of the given kind) that the app does not reach. */
public class ActivityOptionsWrapper {
    public final Object owner;
    public final int kind;

    public ActivityOptionsWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
