package controls;

import android.app.Activity;

/** The brightness seek bar listener of PlayerActivity (kind 1), see x1.d_2. */
public final class BrightnessSeekListener extends x1.d_2 {
    public BrightnessSeekListener(Activity activity, int kind) {
        // kind is passed to x1.d_2 unchanged.
        super(activity, kind);
    }
}
