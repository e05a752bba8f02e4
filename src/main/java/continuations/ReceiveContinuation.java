package continuations;

/** The continuation a channel's receive resumes with the received value. */
public interface ReceiveContinuation extends Continuation {
}
