package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a listener's holder: I its
 * lock (or, for a success continuation, the continuation), J the listener. A success
 * continuation's holder hands the result, failure or cancellation of the task it chains on to
 * the task it completes.
 */
public final class o_2 implements f_2, e_2, i_2.Canceled {
    public final Object I;
    public Object J;
    private final r_2 result;

    public o_2(Object lockOrContinuation, Object listener, r_2 result) {
        this.I = lockOrContinuation;
        this.J = listener;
        this.result = result;
    }

    @Override
    public void o(Object value) {
        result.n(value);
    }

    @Override
    public void n(Exception exception) {
        result.m(exception);
    }

    @Override
    public void c() {
        result.o();
    }
}
