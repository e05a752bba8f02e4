package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Disables code (by object or class) once it has thrown.
public final class CrashGuard {
    /**
     * Weak keys let a disabled object be collected. The synchronized wrapper serializes add and
     * contains.
     */
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object o) {
        return disabled.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        // The throwable is not kept. Only the object is marked.
        disabled.add(o);
    }

    private CrashGuard() {
    }
}
