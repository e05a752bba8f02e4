package selection;

import com.google.common.collect.u1_2;

// The orderings used to rank tracks.
public final class MoviesFragment {
    public static final u1_2 ordering = u1_2.a();

    private MoviesFragment() {
    }
}
