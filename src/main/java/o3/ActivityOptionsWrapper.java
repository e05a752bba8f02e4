package o3;

import android.os.Bundle;

/** ActivityOptionsCompat's wrapper under a short name: holds the platform ActivityOptions. */
public class ActivityOptionsWrapper {
    public final Object options;

    public ActivityOptionsWrapper(Object activityOptions) {
        this.options = activityOptions;
    }

    public Bundle toBundle() {
        // Throws ClassCastException unless options is a platform ActivityOptions.
        return ((android.app.ActivityOptions) options).toBundle();
    }
}
