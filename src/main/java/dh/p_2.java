package dh;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher holder under its shrunk name: a is Dispatchers.Main.
 */
public final class p_2 {
    /**
     * This is the same Dispatchers.Main instance as DispatcherHolder.main.
     */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
