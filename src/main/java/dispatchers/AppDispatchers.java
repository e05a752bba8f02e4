package dispatchers;

import scheduling.BackgroundScheduler;

/** kotlinx.coroutines.Dispatchers under this name: defaultScheduler = Dispatchers.Default. */
public final class AppDispatchers {
    /**
     * This is created once when the class loads and shared by all callers.
     */
    public static final BackgroundScheduler defaultScheduler = new BackgroundScheduler();

    private AppDispatchers() {
    }
}
