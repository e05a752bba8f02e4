package yg;

import eh.Dispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default (background pool) coroutine dispatcher. */
public final class DispatcherDefaults {
    /**
     * One shared wrapper around Dispatchers.Default, made when this class loads.
     */
    public static final Dispatcher DEFAULT = new Dispatcher(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
