package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app-events SDK's crash shield (that SDK is not served here): a class whose
 * code has thrown once is marked, and later calls skip it; the error is logged, not rethrown.
 */
public final class CrashGuard {
    private static final Set<Class<?>> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Class<?> cls) {
        return crashing.contains(cls);
    }

    public static void handle(Class<?> cls, Throwable error) {
        crashing.add(cls);
        Log.w("CrashGuard", "disabled " + cls.getName(), error);
    }
}
