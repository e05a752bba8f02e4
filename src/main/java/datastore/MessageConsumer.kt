package datastore

// Handles one message taken from the actor's queue.
fun interface MessageConsumer {
    /**
     * This may suspend, and the next message waits until it returns.
     */
    suspend fun consume(message: Message)
}
