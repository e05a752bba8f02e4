package fa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a continuation's link:
 * I the continuation, J the task it completes. As a listener on the continuation's task it hands
 * that task's result, failure or cancellation on to J.
 */
public final class m_2 implements f_2, e_2, i_2.Canceled {
    public final a_2 I;
    public final r_2 J;

    public m_2(a_2 continuation, r_2 result) {
        this.I = continuation;
        this.J = result;
    }

    @Override
    public void o(Object result) {
        J.n(result);
    }

    @Override
    public void n(Exception exception) {
        J.m(exception);
    }

    @Override
    public void c() {
        J.o();
    }
}
