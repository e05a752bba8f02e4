package yg;

import kotlinx.coroutines.Job;

/**
 * The deferred the player waits on for its signed stream link (await(Continuation) suspends until
 * the link request's StringCallback completes it through Q). It is the completable deferred q_2
 * under the name the player uses.
 */
public final class ResultAwaiter extends q_2 {
    /**
     * The parent job owns this deferred: cancelling the parent cancels the wait for the link.
     */
    public ResultAwaiter(Job parent) {
        super(parent);
    }
}
