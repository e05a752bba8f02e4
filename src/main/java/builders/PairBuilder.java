package builders;

/** A two-value holder (kind 12: a log source and its dropped events). */
public final class PairBuilder {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The second argument is ignored; both values start null.
     */
    public PairBuilder(int kind, Object unused) {
        this.kind = kind;
    }
}
