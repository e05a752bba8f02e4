package androidx.biometric;

import android.os.Handler;

import java.util.concurrent.Executor;

/** The main-thread executor under its short name: posts each task to the handler. */
public final class m_2 implements Executor {
    public final Handler a;

    public m_2(Handler handler) {
        this.a = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        // The task always runs later on the handler's thread, never inline.
        a.post(runnable);
    }
}
