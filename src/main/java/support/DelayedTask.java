package support;

import android.view.View;

import com.zentebex.joy.joymob.NAYATVActivity;

// Run after the channel screen's first load: the shimmer stops and the category list shows.
public final class DelayedTask implements Runnable {
    public final NAYATVActivity activity;
    public final int kind;

    public DelayedTask(NAYATVActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // These are view updates, so this must run on the main thread. The shimmer is stopped
        // before it is hidden so its animation does not keep running.
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.categoryRecycler.setVisibility(View.VISIBLE);
    }
}
