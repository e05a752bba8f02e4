package dg;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its shrunk name: b0 sorts (a list in place, any other
 * iterable into a new list), Y joins an iterable and a collection into a new list.
 */
public final class n_2 {
    private n_2() {
    }

    public static void b0(List list, Comparator comparator) {
        // The list is sorted in place, so it must be mutable. Equal elements keep their order.
        CollectionsKt.sortWith(list, comparator);
    }

    public static List b0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List Y(Iterable iterable, Collection elements) {
        // The iterable's elements come first, then those of elements, and neither input is
        // changed.
        return CollectionsKt.plus((Iterable<?>) iterable, (Iterable<?>) elements);
    }
}
