/*
 * Runs one of two UI actions on a TvFragment, chosen by the flags value given at construction.
 * With 0 it ends the loading state: it stops and hides the shimmer, then shows the category list
 * and the search card. Any other value scrolls the category list to AppState.channelPosition.
 * TvFragment.onResume posts it with 0 on the main looper after 3000 ms, so the views must already
 * be bound by onCreateView; an unbound view throws UninitializedPropertyAccessException.
 */
package app.movies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import api.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRunnable implements java.lang.Runnable {
    /**
     * Picks the branch in run: 0 reveals the loaded list, every other value only scrolls it.
     */
    public final int flags;
    public final TvFragment fragment;

    public CategoryRunnable(TvFragment fr, int dimension) {
        this.flags = dimension;
        this.fragment = fr;
    }

    @Override
    public final void run() {
        switch (this.flags) {
            case 0:
                ShimmerFrameLayout shimmerLayout = this.fragment.shimmerLayout;
                if (shimmerLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    // Never reached, because the call above always throws; the throw only ends the
                    // branch.
                    throw null;
                }
                shimmerLayout.stopShimmer();
                View shimmerLayout2 = this.fragment.shimmerLayout;
                if (shimmerLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;
                }
                shimmerLayout2.setVisibility(View.GONE);
                View categoryRecycler = this.fragment.categoryRecycler;
                if (categoryRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                categoryRecycler.setVisibility(View.VISIBLE);
                View searchTV = this.fragment.searchCard;
                // The search card is changed last, so if it is unbound, the shimmer and list have
                // already switched before the exception.
                if (searchTV != null) {
                    searchTV.setVisibility(View.VISIBLE);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("searchTV");
                throw null;
            default:
                RecyclerView categoryRecycler2 = this.fragment.categoryRecycler;
                if (categoryRecycler2 != null) {
                    // Scrolls to the position held in AppState.channelPosition, a shared global that
                    // other code may have changed.
                    categoryRecycler2.scrollToPosition(AppState.channelPosition);
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                throw null;
        }
    }
}
