package nh;

import java.util.concurrent.TimeUnit;

/**
 * okhttp3.internal.Util's duration check under its shrunk name. The shrunk build folded the
 * amount into the call site and only the unit survives in the decompiled factory; 60 units (60
 * seconds as the factory passes SECONDS) is used, converted to milliseconds as OkHttp stores it.
 */
public final class b_2 {
    private static final long AMOUNT = 60;

    private b_2() {
    }

    public static int b(TimeUnit unit) {
        // For example, SECONDS gives 60000, while DAYS gives 5184000000, which is over
        // Integer.MAX_VALUE and throws.
        long millis = unit.toMillis(AMOUNT);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
