package comparators;

import java.util.Comparator;

import app.model.ChildModel;

/**
 * Orders a category's titles: kind 14 newest year first, kind 15 highest rating first (titles
 * with no value go last).
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        ChildModel a = (ChildModel) first;
        ChildModel b = (ChildModel) second;
        switch (kind) {
            case 14:
                // b comes first in the call, so larger values sort first.
                return Double.compare(number(b.year), number(a.year));
            default:
                return Double.compare(number(b.imdbRating), number(a.imdbRating));
        }
    }

    /**
     * Null or unparseable text becomes negative infinity and sorts last, and two such values tie.
     * The text "NaN" parses to NaN, which Double.compare ranks above every number, so it sorts
     * first.
     */
    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }
}
