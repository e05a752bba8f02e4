/*
 * Sorts and removes duplicates from iterables.
 */
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Collection helpers (kotlin.collections' sortedWith and toSet).
public final class CollectionUtils {
    /**
     * Returns a new list and leaves items unchanged. The sort is stable, so items that compare
     * equal keep their order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * A LinkedHashSet keeps first-seen order and drops later duplicates. For example, [b, a, b]
     * becomes {b, a}.
     */
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    private CollectionUtils() {
    }
}
