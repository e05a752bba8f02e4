/*
 * Declares the queries a segment index answers: durations and offsets as long microsecond values,
 * segment lookup by time, readiness and a base offset.
 */
package segments;

import ranges.SegmentRange;

// Index of a representation's segments (ExoPlayer DashSegmentIndex).
public interface TimelineIndex {
    long estimateDuration(long chunkDurationUs);

    long peekLength(long chunkDurationUs, long indexDurationUs);

    long getStart(long chunkDurationUs);

    long getRemaining(long chunkDurationUs, long indexDurationUs);

    long clampOffset(long timeUs, long chunkOffsetUs);

    long getEndOffset(long timeUs, long chunkDurationUs);

    long getMaxDuration(long timeUs, long chunkDurationUs);

    /**
     * Returns the range of the segment that holds the given time.
     */
    SegmentRange getSegment(long timeUs);

    boolean isReady();

    long getOffset();
}
