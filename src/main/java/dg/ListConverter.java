package dg;

import java.util.ArrayList;

/** Kotlin's toList for an Iterable: a new list of its elements. */
public final class ListConverter {
    private ListConverter() {
    }

    public static ArrayList toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        // The result is always a fresh ArrayList, even for an empty input, and null elements are
        // kept.
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
