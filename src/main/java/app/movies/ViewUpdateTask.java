/*
 * Runnable that performs one of two UI updates on a MoviesFragment, picked by the action code.
 * Code 0 ends the loading shimmer, hides it and shows the movie list in its place. Any other code
 * calls d() on the fragment's adapter. Each field it touches must already be set, or the task
 * throws UninitializedPropertyAccessException.
 */
package app.movies;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import lists.BaseAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {
    public final int action;
    public final MoviesFragment owner;

    public ViewUpdateTask(MoviesFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ShimmerFrameLayout frameLayout = owner.shimmerContainer;

                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;
                }

                // The animation is stopped before the container is hidden. The same container is
                // then read again, null-checked and set to GONE.
                frameLayout.stopShimmer();
                View v = owner.shimmerContainer;
                if (v == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;
                }

                v.setVisibility(View.GONE);
                // The list becomes visible only after the shimmer is gone, so the two views are
                // never shown together.
                v = owner.recyclerView;
                if (v == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allMoviesRecycler");
                    throw null;
                }

                v.setVisibility(View.VISIBLE);
                return;
            default:
                // Any code other than 0 comes here. The adapter must be set before the task runs.
                d2.e0_2 adapter = owner.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentDataAdapter");
                    throw null;
                }

                adapter.d();
                return;
        }
    }
}
