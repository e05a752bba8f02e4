package timeline;

// A timeline entry in a segment.
public class TimelineEntry {

    // A segment of the timeline, by index.
    public static class Segment {
        public final int index;

        public Segment(int index) {
            this.index = index;
        }
    }

    /**
     * Fixed at construction; may be null, as the constructor does no check.
     */
    public final Segment segment;

    public TimelineEntry(Segment segment) {
        this.segment = segment;
    }
}
