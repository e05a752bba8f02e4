package graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

import app.fonts.BillingCacheHelper;

// Builds a Typeface from fetched font files (androidx TypefaceCompat does the work).
public final class TypefaceFactory {
    public static final TypefaceFactory instance = new TypefaceFactory();

    public Typeface createFromFonts(Context context, BillingCacheHelper[] fonts, int style) {
        // No cancellation signal is passed, so the font load cannot be cancelled once started.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
