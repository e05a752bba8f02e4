/*
 * Fits RecordFetcher(fragment).load() to the (scope, continuation) function shape that a coroutine
 * launcher invokes.
 */
package app.movies

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block MoviesFragment launches for a saved category: it runs RecordFetcher.load().
 */
class CategoryMoviesLoader(
    private val fragment: MoviesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { RecordFetcher(fragment).load() }
        // Runs the block on the calling thread until it first suspends, then returns
        // COROUTINE_SUSPENDED; if the block finishes without suspending, its result is returned.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
