package ba;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a bundled library internal that the app does not reach: a delayed task of the
 * trigger manager. b(delayMillis) runs it after the delay; kind 0 starts the next registration.
 */
public final class h2_2 implements Runnable {
    private final d2_2 manager;
    private final int kind;

    public h2_2(d2_2 manager, j1_2 runtime, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void b(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        if (kind == 0) {
            manager.g0();
        }
    }
}
