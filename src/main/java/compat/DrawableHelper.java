/*
 * Loads a themed drawable through ContextCompat while holding the shared ContextHelper lock, so
 * lookups taking that lock run one at a time.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable resource in the context's theme. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        synchronized (ContextHelper.lock) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
