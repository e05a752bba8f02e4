package app.callbacks

import com.zentebex.joy.joymob.SplashScreenActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the splash screen launches to check for an app update: it runs
 * splashUpdateCheck in the scope it is started in.
 */
class SplashUpdateCheck(
    private val activity: SplashScreenActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The block captures the scope it was invoked with and hands it to splashUpdateCheck.
        val block: suspend () -> Unit = { splashUpdateCheck(scope, activity) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * Continues the splash flow once the update answer is known (true: no update pending); the work
 * is SplashRoutine's.
 */
suspend fun splashRoutine(upToDate: Boolean, activity: SplashScreenActivity) {
    // Calls the routine's body directly with a null completion, so it runs inside the caller's
    // coroutine.
    SplashRoutine(upToDate, activity, null).invokeSuspend(Unit)
}
