package b3;

import android.view.Window;
import android.view.WindowInsetsController;

/** The API 30 full-screen window calls under their short names (see WindowHelper). */
public final class f_2 {
    private f_2() {
    }

    /**
     * r prepares the window for immersive playback; t makes hidden bars return briefly on a swipe.
     */
    public static void r(Window window) {
        WindowHelper.prepareImmersive(window);
    }

    public static void t(WindowInsetsController controller) {
        WindowHelper.restoreAppearance(controller);
    }
}
