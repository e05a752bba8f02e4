package selection;

import com.google.common.collect.u1_2;

// The orderings used to rank tracks.
public final class MoviesFragment {
    /**
     * A mutable static that stays null until some caller assigns it.
     */
    public static u1_2 ordering;

    private MoviesFragment() {
    }
}
