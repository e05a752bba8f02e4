/*
 * Receive side of a channel: cancel, take values directly or by iterator, and join select clauses.
 */
package kotlinx.coroutines.channels;

import java.util.concurrent.CancellationException;

import continuations.ReceiveContinuation;
import core.SelectClause;

public interface ReceiveQueue {
    void cancel(CancellationException cancellationException);

    Object receiveValue();

    Object registerSelect(SelectClause clause);

    ChannelIterator iterator();

    Object select(ReceiveContinuation continuation);
}
