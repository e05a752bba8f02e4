package dg;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList: the one empty list. */
public final class EmptyListHolder {
    /**
     * The list is immutable, so add or set throws UnsupportedOperationException.
     */
    public static final List EMPTY = Collections.emptyList();

    private EmptyListHolder() {
    }
}
