package app.movies

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block MoviesFragment launches for the "Default" category (all movies): it runs CityDataLoader.load().
 */
class DefaultMoviesLoader(
    private val fragment: MoviesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The block starts right away on the current thread. Its result is the suspension marker while
     * CityDataLoader.load() is suspended, or Unit once done. A fresh loader is made each call.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { CityDataLoader(fragment).load() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
