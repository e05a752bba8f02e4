package c7;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's assertions: p is checkState (a builder may not be changed once built). */
public final class f_2 {
    private f_2() {
    }

    public static void p(boolean expression) {
        // The same check as Preconditions.checkState; both names run it.
        Assertions.checkState(expression);
    }
}
