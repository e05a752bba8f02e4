package jc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A kotlin collections helper under its shrunk name: a gives the list's items as a new list in the
 * same order (the player queue built from it keeps the episode order).
 */
public final class e_2 {
    private e_2() {
    }

    public static List a(List list) {
        // A copy, so later changes to list do not reach the queue built from it.
        return CollectionsKt.toList(list);
    }
}
