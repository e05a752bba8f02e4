/*
 * Lets coroutine bodies be written against BooleanCallback while the Kotlin runtime calls create
 * with any continuation. The runtime's create is final here: it turns the completion into a
 * BooleanCallback and calls the subclass's create, whose result goes back to the runtime as a
 * continuation.
 */
package tasks;

import async.BooleanCallback;
import kotlin.Unit;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name SplashLoginCoroutine uses, whose
 * continuation type is async.BooleanCallback; the real create hands over to create(value,
 * BooleanCallback).
 */
public abstract class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements BooleanCallback {

    protected SuspendTask(int arity, BooleanCallback completion) {
        super(arity, completion);
    }

    public abstract BooleanCallback create(Object value, BooleanCallback completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A null completion or one that already is a BooleanCallback passes through as it is; any
        // other continuation is wrapped in an Adapter.
        BooleanCallback callback = completion instanceof BooleanCallback || completion == null
                ? (BooleanCallback) completion
                : new Adapter(completion);
        // The subclass's result is returned to the runtime unchanged; the cast only widens its
        // type.
        return (kotlin.coroutines.Continuation) create(value, callback);
    }

    /** A real continuation seen as a BooleanCallback. */
    private static final class Adapter implements BooleanCallback {
        private final kotlin.coroutines.Continuation delegate;

        /**
         * The Adapter forwards getContext and resumeWith unchanged, so resuming it resumes the
         * wrapped continuation.
         */
        Adapter(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
