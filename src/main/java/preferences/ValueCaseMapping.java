package preferences;

// Maps a stored value's case (by ordinal: boolean, float, integer, long, string, string set,
// double, not set) to the branch that reads it.
public final class ValueCaseMapping {
    /**
     * The index is the case ordinal. For example, double (ordinal 6) maps to branch 3.
     */
    public static final int[] ordinals = {1, 2, 4, 5, 6, 7, 3, 8};

    private ValueCaseMapping() {
    }
}
