/*
 * Runnable that applies one of two updates to a SeriesFragment, chosen by type. Types 0 and 1 both
 * call d() on the adapter stored in seriesLoader. Any other value stops and hides the shimmer and
 * shows the series recycler.
 */
package app.movies;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import d2.e0_2;
import kc.i0_2;

public final class SeriesViewUpdater implements Runnable {
    /**
     * Selects the branch in run; 0 and 1 behave the same, and every other value takes the
     * view-switching branch.
     */
    public final int type;

    public final SeriesFragment target;

    public SeriesViewUpdater(SeriesFragment fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Needs SeriesLoader to have set seriesLoader first; while the field is null this
                // branch reaches i0_2.F and throw null.
                e0_2 baseAdapter = this.target.seriesLoader;
                if (baseAdapter == null) {
                    i0_2.F("parentDataAdapter");
                    throw null;
                }
                baseAdapter.d();
                return;
            case 1:
                e0_2 baseAdapter2 = this.target.seriesLoader;
                if (baseAdapter2 == null) {
                    i0_2.F("parentDataAdapter");
                    throw null;
                }
                baseAdapter2.d();
                return;
            default:
                // Requires both shimmerViewContainer and seriesRecycler to be set, and throws at
                // the first one that is missing.
                View view3 = this.target.shimmerViewContainer;
                if (view3 == null) {
                    i0_2.F("shimmer_view_container");
                    throw null;
                }
                ((ShimmerFrameLayout) view3).stopShimmer();
                View view4 = this.target.shimmerViewContainer;
                if (view4 == null) {
                    i0_2.F("shimmer_view_container");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                View view5 = this.target.seriesRecycler;
                if (view5 == null) {
                    i0_2.F("allSeriesRecycler");
                    throw null;
                }
                view5.setVisibility(View.VISIBLE);
                return;
        }
    }
}
