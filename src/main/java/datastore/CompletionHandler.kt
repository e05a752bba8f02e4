package datastore

import app.work.Environment

// Runs when the actor's scope completes: tells the callback, closes the queue and hands every
// message still in it to the undelivered handler.
class CompletionHandler(
    @JvmField val onComplete: CompletionCallback,
    @JvmField val actor: Environment,
    @JvmField val onUndelivered: UndeliveredHandler,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete.onComplete(cause)
        val queue = actor.bindings as channels.Channel
        // The queue is closed first, so nothing new can enter while the loop drains what remains.
        queue.close(cause)
        while (true) {
            // A null result means the queue is empty, which ends the drain.
            val message = queue.tryReceive() ?: break
            onUndelivered.onUndelivered(message, cause)
        }
    }
}
