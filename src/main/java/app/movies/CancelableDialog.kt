package app.movies

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block SeriesFragment launches for the "Default" series list: it runs SeriesLoader2.load().
 */
class CancelableDialog(
    private val fragment: SeriesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Starts the block on the calling thread with no dispatcher. It returns the suspension marker
     * if load() suspends, and Unit otherwise. Each call builds a new SeriesLoader2.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { SeriesLoader2(fragment).load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
