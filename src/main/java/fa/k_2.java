package fa;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The task executors under their shrunk name: a runs work on the main thread, b on the calling
 * thread.
 */
public final class k_2 {
    public static final Executor a = new Executor() {
        // Work is always posted, never run inline, so even main-thread callers get it on a later
        // loop turn.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static final g.s_2 b = new g.s_2();

    private k_2() {
    }
}
