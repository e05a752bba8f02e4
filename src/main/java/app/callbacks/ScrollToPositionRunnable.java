/*
 * Scrolls a RecyclerView to an adapter position when run, using the view, position and mode given
 * at construction. The mode only decides which screen class's static value is read first. All four
 * branches end in the same scrollToPosition call, and modes other than 0, 1 and 2 take the last
 * branch.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.movies.MoviesFragment;
import app.movies.SeriesFragment;
import app.movies.TvFragment;
import com.zentebex.joy.joymob.NAYATVActivity;

public final class ScrollToPositionRunnable implements java.lang.Runnable {

    public final int mode;
    public final RecyclerView view;
    public final int position;

    public ScrollToPositionRunnable(RecyclerView view, int position, int mode) {
        this.mode = mode;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                int i = NAYATVActivity.DEFAULT_VALUE;
                view.scrollToPosition(position);
            }
            case 1 -> {
                int i2 = MoviesFragment.PLACEHOLDER_VERSION;
                view.scrollToPosition(position);
            }
            case 2 -> {
                int i3 = SeriesFragment.DEFAULT_VALUE;
                view.scrollToPosition(position);
            }
            default -> {
                int i4 = TvFragment.DEFAULT_POSITION;
                view.scrollToPosition(position);
            }
        }
    }
}
