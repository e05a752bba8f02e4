/*
 * A coroutine dispatcher with no threads of its own: both dispatch and the dispatch-needed check
 * go straight to Dispatchers.Default, so queued blocks run on that shared pool.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.Default (the default scheduler) under this name; it dispatches there. */
public final class BackgroundScheduler extends CoroutineDispatcher {

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }
}
