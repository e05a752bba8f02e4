package eh;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher under its shrunk name; it hands every block to the library dispatcher it
 * was made with (Dispatchers.Default for yg.j0_2.a). d0 and b0 are isDispatchNeeded and dispatch
 * under their shrunk names.
 */
public class e_2 extends CoroutineDispatcher {
    /**
     * Every call below ends at this dispatcher; this class runs no work itself.
     */
    public final CoroutineDispatcher delegate;

    public e_2(CoroutineDispatcher delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    /**
     * Calls isDispatchNeeded rather than delegate, so a subclass override of it is still used.
     */
    public final boolean d0(CoroutineContext context) {
        return isDispatchNeeded(context);
    }

    /**
     * Goes through dispatch, so a subclass override of it is still used.
     */
    public final void b0(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
