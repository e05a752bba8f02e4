/*
 * Connects the coroutine runtime to subclasses written against continuations.Continuation. The
 * runtime calls the final create, which wraps the completion and calls the subclass's create.
 * invokeSuspend stays abstract for the subclass to supply.
 */
package coroutines;

import kotlin.Unit;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name these decompiled files use: their
 * create/invokeSuspend take continuations.Continuation, and the real create hands over to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation {

    protected SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // gg.f_2.of returns an Adapter that implements continuations.Continuation, so the cast
        // holds. A null completion passes through as null.
        return (kotlin.coroutines.Continuation) create(value, (continuations.Continuation) gg.f_2.of(completion));
    }
}
