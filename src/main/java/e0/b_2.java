package e0;

import android.content.Context;

/**
 * The colour lookup of ContextCompat under its shrunk name: a(context, id) is the colour value.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorId) {
        // A missing colour id throws Resources.NotFoundException.
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }
}
