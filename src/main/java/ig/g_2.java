/*
 * Base for suspend lambdas written against gg.f_2. The runtime's create rewraps the scope and the
 * completion before calling j, and invokeSuspend calls n, so subclasses implement only those two.
 */
package ig;

import gg.f_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk names: j = create, n =
 * invokeSuspend. The real create/invokeSuspend hand over to them, so launch() and friends run the
 * decompiled lambdas.
 */
public abstract class g_2 extends SuspendLambda
        implements continuations.Continuation {

    protected g_2(int arity, f_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion). */
    public abstract f_2 j(Object value, f_2 completion);

    /** invokeSuspend(result). */
    public abstract Object n(Object result);

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // a scope the library hands over is given under the app's name for it (yg.z_2)
        Object scope = value instanceof kotlinx.coroutines.CoroutineScope ? yg.z_2.of(value) : value;
        // f_2.of wraps the completion. A value that is not a CoroutineScope reaches j unchanged.
        return (Continuation) j(scope, f_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // n receives the runtime's result object unchanged.
        return n(result);
    }
}
