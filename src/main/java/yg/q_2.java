package yg;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * A completable deferred under its shrunk name: Q(value) completes it (the first value wins) and
 * await suspends until then. It wraps the library's CompletableDeferred.
 */
public class q_2 implements p_2 {
    public final CompletableDeferred deferred;

    public q_2(Job parent) {
        // The parent may be null, which gives a deferred bound to no job.
        this(CompletableDeferredKt.CompletableDeferred(parent));
    }

    public q_2(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public final boolean Q(Object value) {
        // False when the deferred was already completed or cancelled; the earlier outcome stays.
        return deferred.complete(value);
    }

    @Override
    public Object await(Continuation continuation) {
        // Suspends only until Q or a cancellation settles the deferred.
        return deferred.await(continuation);
    }
}
