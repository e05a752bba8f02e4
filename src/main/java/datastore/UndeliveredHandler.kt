package datastore

// Handles a message left in the queue when the actor stops; the default does nothing.
open class UndeliveredHandler {
    open fun onUndelivered(message: Any?, cause: Throwable?) {}

    companion object {
        /**
         * This is a shared no-op instance; subclasses override onUndelivered.
         */
        @JvmField
        val INSTANCE = UndeliveredHandler()
    }
}
