package fa;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The task executors under their shrunk name: a runs work on the main thread.
 */
public final class k_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private k_2() {
    }
}
