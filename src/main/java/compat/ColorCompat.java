package compat;

import android.content.Context;

/**
 * Colour lookup that works on every API level: getColor(context, id) is the colour value.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorId) {
        // Applies the context's theme on API 23 and later. An unknown id throws
        // Resources.NotFoundException.
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }
}
