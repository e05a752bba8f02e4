package x1;

import android.app.Activity;

/** The brightness seek bar listener of PlayerActivityRevamp (kind 2), see d_2. */
public final class BrightnessListener extends d_2 {
    public BrightnessListener(Activity activity, int kind) {
        // Pass kind 2 with a PlayerActivityRevamp, or d_2's cast throws.
        super(activity, kind);
    }
}
