package tasks;

import android.view.View;

import app.movies.HomeFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One runnable for several deferred screen updates, selected by kind. Kind 14 is HomeFragment's:
 * once its views are bound it swaps the loading shimmer for the home content.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds other than 14 do nothing.
        switch (kind) {
            case 14:
                // Kind 14 needs a HomeFragment target; any other type throws ClassCastException.
                HomeFragment fragment = (HomeFragment) target;
                ShimmerFrameLayout shimmer = fragment.shimmerView;
                // Either view may be null once the fragment's view is gone, so each is checked
                // before use.
                if (shimmer != null) {
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }
                if (fragment.parentHomeView != null) {
                    fragment.parentHomeView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                return;
        }
    }
}
