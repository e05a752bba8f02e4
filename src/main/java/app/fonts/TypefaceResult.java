package app.fonts;

import android.graphics.Typeface;

// Outcome of a font fetch: a typeface, or a result code (0 for success).
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(int result) {
        // A failure carries no typeface, so check isSuccess before using it.
        this.typeface = null;
        this.result = result;
    }

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public boolean isSuccess() {
        return result == 0;
    }
}
