package job;

import kotlin.coroutines.CoroutineContext;

// The context key of a coroutine's Job.
public final class JobKey {
    /**
     * Lets Java code look up a coroutine's Job in its CoroutineContext.
     */
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> INSTANCE = kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
