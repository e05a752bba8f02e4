package dg;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A plain Iterable has no size without iterating it, so defaultSize stands in.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
