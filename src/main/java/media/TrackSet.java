package media;

/** A set of tracks: count is how many. */
public class TrackSet {
    /**
     * Set once at construction and never changed after.
     */
    public final int count;

    public TrackSet(int count) {
        this.count = count;
    }
}
