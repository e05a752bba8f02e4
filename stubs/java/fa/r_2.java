package fa;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Stand-in for a bundled library internal that the app does not reach: a task completed by hand,
 * over the served TaskCompletionSource (canceled through its token): n(result) succeeds it, m(exception) fails it, o() cancels
 * it (d tells it was canceled).
 */
public final class r_2 extends i_2 {
    public boolean d;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<Object> source =
            new TaskCompletionSource<>(cancellation.getToken());
    private final i_2 task = i_2.of(source.getTask());

    public void n(Object result) {
        source.setResult(result);
    }

    public void m(Exception exception) {
        source.setException(exception);
    }

    public boolean o() {
        cancellation.cancel();
        d = source.getTask().isCanceled();
        return d;
    }

    @Override
    public boolean h() {
        return task.h();
    }

    @Override
    public Exception e() {
        return task.e();
    }

    @Override
    public Object f() {
        return task.f();
    }

    @Override
    public i_2 c(Executor executor, com.google.android.play.core.tasks.OnSuccessListener listener) {
        task.c(executor, listener);
        return this;
    }

    @Override
    public i_2 b(Executor executor, e_2 listener) {
        task.b(executor, listener);
        return this;
    }

    @Override
    public i_2 a(Executor executor, Canceled listener) {
        task.a(executor, listener);
        return this;
    }

    @Override
    public i_2 i(Executor executor, a_2 continuation) {
        return task.i(executor, continuation);
    }
}
