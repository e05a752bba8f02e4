package sync;

/**
 * A waiter queued on a coroutine mutex; owner is the token it locked with.
 */
public class LockWaiter {
    /**
     * The token passed to lock. Unlock must be given the same token.
     */
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
