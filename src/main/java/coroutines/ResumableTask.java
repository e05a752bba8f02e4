package coroutines;

import segments.Segment;

/** A suspended task that can be resumed, and cleaned up when its channel cell is cancelled. */
public interface ResumableTask {
    /**
     * segment and index together name the cell that held this task.
     */
    void invokeOnCancellation(Segment segment, int index);
}
