package segments;

// A segment of a channel's buffer whose cells a suspended waiter occupies.
public abstract class Segment {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final long id;

    protected Segment(long id) {
        this.id = id;
    }
}
