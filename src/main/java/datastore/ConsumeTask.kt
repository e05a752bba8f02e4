package datastore

import app.work.Environment
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The actor's consumer: takes messages from the queue one at a time until none remain.
class ConsumeTask(
    @JvmField val actor: Environment,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remaining = actor.protectedNames as AtomicInteger
        val queue = actor.bindings as channels.Channel
        val consumer = actor.evaluator as MessageConsumer
        // The count is raised before this task runs, so zero here means there is no message to
        // take.
        check(remaining.get() > 0)
        // Each message lowers the count by one. Sends made while the loop runs raise it again, so
        // this same task consumes them.
        do {
            consumer.consume(queue.receive() as Message)
        } while (remaining.decrementAndGet() != 0)
    }
}
