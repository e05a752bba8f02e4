package executors;

import java.util.concurrent.Executor;

// An executor that hands its work to another one.
public final class WrappedExecutor implements Executor {
    public final Executor delegate;
    /**
     * kind does not affect execution; every command goes to delegate as is.
     */
    public final int kind;

    public WrappedExecutor(Executor delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
