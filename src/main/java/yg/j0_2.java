package yg;

import kotlinx.coroutines.Dispatchers;

/**
 * The Dispatchers holder under its shrunk name: a is the default (CPU) dispatcher.
 */
public final class j0_2 {
    /**
     * Built once when the class loads; every caller shares this one instance.
     */
    public static final eh.e_2 a = new eh.e_2(Dispatchers.getDefault());

    /**
     * No instances; only the static field is used.
     */
    private j0_2() {
    }
}
