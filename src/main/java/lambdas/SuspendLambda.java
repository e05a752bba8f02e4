package lambdas;

import continuations.Continuation;

/** kotlin.coroutines.jvm.internal.SuspendLambda under this name; see coroutines.SuspendLambda. */
public abstract class SuspendLambda extends coroutines.SuspendLambda {

    /**
     * Both arguments pass unchanged to coroutines.SuspendLambda, which defines their meaning.
     */
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
