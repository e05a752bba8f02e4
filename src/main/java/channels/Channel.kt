package channels

import kotlinx.coroutines.channels.Channel as KChannel

// A channel of messages; the work is done by a kotlinx.coroutines Channel.
class Channel(@JvmField val channel: KChannel<Any?>) {

    // Answers ClosedResult when the channel is closed, FailedResult when it is full, else Unit.
    fun trySend(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            // isClosed is tested before isFailure because a closed result also counts as a
            // failure; the other order would report a closed channel as full.
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            result.isFailure -> FailedResult()
            else -> Unit
        }
    }

    suspend fun receive(): Any? = channel.receive()

    /**
     * Gives null both when the channel is empty and when it is closed, and also for a null
     * element.
     */
    fun tryReceive(): Any? = channel.tryReceive().getOrNull()

    fun close(cause: Throwable?): Boolean = channel.close(cause)
}
