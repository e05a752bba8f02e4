package dh;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine context the detail screen builds its scope from (its play button launches the
 * series-resume task, which touches views): the main-thread dispatcher.
 */
public final class DefaultPoster {
    /**
     * This is the same Dispatchers.Main instance as DispatcherHolder.main and p_2.a.
     */
    public static final MainCoroutineDispatcher value = Dispatchers.getMain();

    private DefaultPoster() {
    }
}
