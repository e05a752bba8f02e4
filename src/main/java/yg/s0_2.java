package yg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * GlobalScope under its shrunk name: G is the one scope, bound to no job.
 */
public final class s0_2 implements z_2 {
    public static final s0_2 G = new s0_2();

    private s0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // An empty context holds no Job, so nothing here ever cancels the coroutines started in
        // this scope.
        return EmptyCoroutineContext.INSTANCE;
    }
}
