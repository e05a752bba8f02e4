package ranges;

// A byte range of a resource (start and length, -1 for unbounded).
public final class SegmentRange {
    public final String uri;
    public final long start;
    /**
     * A length of -1 means the range runs from start to the resource's end.
     */
    public final long length;

    public SegmentRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
