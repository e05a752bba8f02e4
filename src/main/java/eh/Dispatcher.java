package eh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher handing every task to the dispatcher it wraps (the shared background
 * pool, see yg.DispatcherDefaults).
 */
public class Dispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    /**
     * Every decision, including whether to dispatch at all, is left to the target. This class adds
     * no queue or thread.
     */
    public Dispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        // Shows as the target in logs and debug output.
        return target.toString();
    }
}
