/*
 * Finds an activity's root view through its window's decor view, answering null when the activity
 * or its window is missing.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

// View helpers.
public final class ViewUtils {
    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }

    private ViewUtils() {
    }
}
