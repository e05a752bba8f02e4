/*
 * A coroutine job that is also a channel. Every send and receive operation is forwarded to one
 * DuplexChannel delegate, while the job lifecycle comes from BaseCoroutine. The job's end is tied
 * to the channel: normal completion closes the delegate with no cause, failure closes it with the
 * exception, and cancellation cancels the delegate before the job.
 */
package kotlinx.coroutines.channels;

import java.util.concurrent.CancellationException;

import collections.Element;
import continuations.ReceiveContinuation;
import continuations.SendContinuation;
import core.SelectClause;
import coroutines.BaseCoroutine;
import coroutines.FailedState;
import coroutines.FinishingState;
import coroutines.JobCancellationException;
import decoders.MetadataDecoder;
import execution.ExecutionContext;
import suspension.SuspendMarker;

public final class DelegatingJob extends BaseCoroutine implements Channel, DuplexChannel {
    /**
     * Set once in the constructor from the BillingSingleton argument. It receives every channel
     * operation this class forwards.
     */
    public final DuplexChannel delegate;

    public DelegatingJob(ExecutionContext executionContext, BillingSingleton billingSingleton) {
        super(executionContext, true);
        this.delegate = billingSingleton;
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        // The delegate is cancelled first so that channel waiters see the cause before the job
        // itself is cancelled.
        this.delegate.cancel(cancellationException);
        cancelInternal(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object obj = getState();
        // Nothing to do when the job has already failed or is being cancelled
        boolean alreadyCancelled = true;
        // The job counts as already cancelled if its state is FailedState, or a FinishingState
        // that is cancelling. A FinishingState that is not cancelling, or any other state,
        // continues.
        if (!(obj instanceof FailedState) && (!(obj instanceof FinishingState) || !((FinishingState) obj).isCancelling())) {
            alreadyCancelled = false;
        }
        if (alreadyCancelled) {
            return;
        }
        // A null cause is replaced by a JobCancellationException that carries this job and its
        // cancellation message.
        cancelWith(cause != null ? cause : new JobCancellationException(cancellationMessage(), null, this));
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final void onCompletionFailure(Throwable exception, boolean handled) {
        // The exception is reported to the context only when closing the delegate with it returns
        // false and the failure was not already handled.
        if (this.delegate.close(exception) || handled) {
            return;
        }
        MetadataDecoder.reportException(context, exception);
    }

    @Override
    public final void onResume(Object value) {
        // Normal completion closes the delegate with a null cause.
        this.delegate.close(null);
    }

    @Override
    public final Object registerSelect(SelectClause clause) {
        return this.delegate.registerSelect(clause);
    }

    @Override
    public final Object select(ReceiveContinuation continuation) {
        Object obj = this.delegate.select(continuation);
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        return obj;
    }

    @Override
    public final ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object receiveValue() {
        return this.delegate.receiveValue();
    }

    @Override
    public final void invokeOnClose(CloseHandler closeHandler) {
        this.delegate.invokeOnClose(closeHandler);
    }

    @Override
    public final Object trySendValue(Object obj) {
        return this.delegate.trySendValue(obj);
    }

    @Override
    public final Object selectSend(Element element, SendContinuation continuation) {
        return this.delegate.selectSend(element, continuation);
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }
}
