package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Disables an object (or class) whose code has thrown, so it is not run again.
public final class CrashSafeGuard {
    /**
     * Weak keys drop collected objects. The synchronized wrapper lets several threads mark and
     * query.
     */
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        // The throwable is discarded. Marking is permanent while the object lives.
        crashing.add(o);
    }

    private CrashSafeGuard() {
    }
}
