package channels

// The result of a send to a closed channel, with the cause it was closed with (null when closed normally).
class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()
