package kotlinx.coroutines.channels;

import coroutines.ResumableTask;
import coroutines.SuspendedWaiter;
import segments.Segment;

/**
 * Passes cancellation of a suspended waiter, given as a segment and index, straight to the wrapped
 * task.
 */
public final class ForwardingHandler implements SuspendedWaiter {
    public final ResumableTask handler;

    public ForwardingHandler(ResumableTask task) {
        this.handler = task;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.handler.invokeOnCancellation(segment, index);
    }
}
