package app.callbacks

import android.os.Bundle
import android.widget.LinearLayout
import com.zentebex.joy.joymob.DetailedActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine the detail screen's play button launches for a series opened from continue
 * watching: it loads the series' last-watched episode and wires the dialog's "continue from last"
 * and "start over" layouts (EpisodeDetailLoader). The last argument is the completion the
 * launcher passes (null there); the launcher calls invoke(scope, completion) as a coroutine block.
 */
class SeriesResumeTask(
    private val activity: DetailedActivity,
    private val seriesId: String,
    private val continueFromLast: LinearLayout,
    private val startOver: LinearLayout,
    private val options: Bundle?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the block on the caller's thread with no dispatcher, and completion is resumed when
     * the load ends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A null options bundle becomes an empty one, so the loader never receives null.
        val block: suspend () -> Unit = {
            EpisodeDetailLoader(activity, seriesId, continueFromLast, startOver, options ?: Bundle()).load()
        }
        // Returns COROUTINE_SUSPENDED if the load suspends, otherwise the finished result.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
