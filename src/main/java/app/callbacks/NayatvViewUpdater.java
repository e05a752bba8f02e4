/*
 * Runs one of two view updates on the activity, chosen by the mode fixed at construction. Mode 0
 * ends the loading placeholder by stopping and hiding the shimmer, then reveals the category list
 * and the search card. Any other mode scrolls the category list to the position held in
 * AppState.channelPosition.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentebex.joy.joymob.NAYATVActivity;

import api.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class NayatvViewUpdater implements Runnable {
    public final NAYATVActivity activity;
    /**
     * 0 selects the loaded-state swap; every other value selects the scroll.
     */
    public final int mode;
    public NayatvViewUpdater(NAYATVActivity nAYATVActivity, int n) {
        this.activity = nAYATVActivity;
        this.mode = n;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                NAYATVActivity loadedActivity = this.activity;
                ShimmerFrameLayout shimmerContainer = loadedActivity.shimmerContainer;
                if (shimmerContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;
                }
                // The shimmer's animation is stopped before the view is hidden, so it does not
                // keep running while invisible.
                shimmerContainer.stopShimmer();
                View shimmerContainer2 = loadedActivity.shimmerContainer;
                if (shimmerContainer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;
                }
                shimmerContainer2.setVisibility(View.GONE);
                View categoryView = loadedActivity.categoryRecycler;
                if (categoryView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                // The list and the search card become visible only after the placeholder is gone,
                // so the two never show together.
                categoryView.setVisibility(View.VISIBLE);
                View searchView = loadedActivity.searchCard;
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTV");
                    throw null;
                }
            default:
                NAYATVActivity scrollActivity = this.activity;
                RecyclerView recycler = scrollActivity.categoryRecycler;
                if (recycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                // channelPosition is shared static state, so the position used is whatever
                // AppState holds when run executes, not when the updater was built.
                recycler.scrollToPosition(AppState.channelPosition);
                return;
        }
    }
}
