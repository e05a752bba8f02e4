package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.IO (the default IO scheduler) under this name. */
public final class DefaultIoScheduler {
    /**
     * The shared IO dispatcher, read once when this class is loaded.
     */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private DefaultIoScheduler() {
    }
}
