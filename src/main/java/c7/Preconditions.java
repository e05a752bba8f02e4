package c7;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's state assertion (the player builder may not be changed once built). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        // Throws IllegalStateException when expression is false and ExoPlayer assertions are
        // enabled.
        Assertions.checkState(expression);
    }
}
