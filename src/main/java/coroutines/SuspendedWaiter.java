package coroutines;

import segments.Segment;

/** A waiter suspended in a channel cell; told when its cell (segment, index) is cancelled. */
public interface SuspendedWaiter {
    /**
     * segment and index identify the cancelled cell this waiter was suspended in.
     */
    void invokeOnCancellation(Segment segment, int index);
}
