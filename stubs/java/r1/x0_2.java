package r1;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement library's
 * Handler under its short name, bound to the looper it is given.
 */
public class x0_2 extends Handler {
    public x0_2(Looper looper) {
        super(looper);
    }
}
