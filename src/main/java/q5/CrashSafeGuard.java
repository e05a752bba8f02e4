package q5;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the SDK code: a throwable caught in guarded code marks its owner (an object or a
 * class) as crashing, and guarded code of a marked owner is skipped from then on.
 */
public final class CrashSafeGuard {
    /**
     * The keys are weak, so a marked owner is still freed once unreferenced; the synchronized
     * wrapper lets any thread mark or check.
     */
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashSafeGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        // Marking again is harmless; the throwable is neither kept nor rethrown.
        crashing.add(owner);
    }
}
