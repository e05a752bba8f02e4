package b0;

import java.util.Comparator;

import comparators.SortComparator;

/**
 * The shrunk comparator ContentAdapter sorts a category's titles with: kind 11 newest year first,
 * kind 12 highest rating first (the orders SortComparator gives as kinds 14 and 15).
 */
public final class g_2 implements Comparator {
    public final int kind;
    private final SortComparator order;

    public g_2(int kind) {
        this.kind = kind;
        // Kind 11 maps to SortComparator kind 14 (newest year); every other kind, not only 12,
        // maps to 15.
        this.order = new SortComparator(kind == 11 ? 14 : 15);
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
