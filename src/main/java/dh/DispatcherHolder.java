package dh;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher the player builds its coroutine scope from, so the coroutines it
 * launches can drive the player and its views.
 */
public final class DispatcherHolder {
    /**
     * Work launched on it runs on the main thread, so it must not block.
     */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
