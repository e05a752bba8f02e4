package b3;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 window calls the players make for full-screen playback: the content is laid out behind
 * the system bars, and hidden bars come back only transiently on a swipe.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void prepareImmersive(Window window) {
        // False lets the content draw behind the status and navigation bars; the app then handles
        // the insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void restoreAppearance(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
