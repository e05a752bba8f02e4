package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a job's completion cause to a (Throwable) -> Unit handler. */
public final class HandlerAdapter implements Function1<Throwable, Unit> {
    /**
     * kind is stored here but invoke never reads it, so every cause goes to handler the same way.
     */
    public final Function1 handler;
    public final int kind;

    public HandlerAdapter(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The cause is null when the job completed normally, and it is passed on unchanged.
        handler.invoke(cause);
        return Unit.INSTANCE;
    }
}
