package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Keeps a failing object's code from crashing the app: once it throws, it is disabled.
public final class CrashShield {
    /**
     * Weak keys let disabled objects be collected. Access goes through a synchronized wrapper.
     */
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object o) {
        return disabled.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        // The throwable is not stored. Only the object is marked as disabled.
        disabled.add(o);
    }

    private CrashShield() {
    }
}
