/*
 * Receives layout passes of an activity's view tree and hands each to refresh; activity and
 * per-key trackers live in a shared static map.
 */
package tracking;

import android.app.Activity;
import android.view.ViewTreeObserver;

import app.analytics.internal.CodecProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Watches an activity's layout to find views whose impressions are tracked.
public final class ViewImpressionTracker implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final CodecProvider companion = new CodecProvider();
    /**
     * Static, so every tracker instance shares the same map keyed by Integer.
     */
    public static final HashMap<Integer, ViewImpressionTracker> trackers = new HashMap<>();

    /**
     * Weakly held, so the tracker does not keep the activity alive.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Starts false and can be flipped atomically across threads.
     */
    public final AtomicBoolean listening = new AtomicBoolean(false);

    public ViewImpressionTracker(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void refresh() {
    }

    @Override
    public void onGlobalLayout() {
        // Each global layout pass calls refresh, which does nothing here.
        refresh();
    }
}
