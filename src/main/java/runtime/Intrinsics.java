package runtime;

/** The same Kotlin intrinsics under the name these decompiled files use; see kc.i0_2. */
public final class Intrinsics extends kc.i0_2 {

    private Intrinsics() {
    }

    /**
     * Fetches a downloadable font family (FontsContractCompat.fetchFonts): count is the family's status
     * code, value its fonts as BillingCacheHelper entries (null when the provider gave none).
     */
    public static app.fonts.ArrayHolder fetchFontFamily(android.content.Context context, androidx.appcompat.widget.s_2 request)
            throws android.content.pm.PackageManager.NameNotFoundException {
        // No cancellation signal is passed, so the call blocks the calling thread until the
        // provider answers.
        androidx.core.provider.FontsContractCompat.FontFamilyResult family =
                androidx.core.provider.FontsContractCompat.fetchFonts(context, null, request.a);
        androidx.core.provider.FontsContractCompat.FontInfo[] fonts = family.getFonts();
        app.fonts.BillingCacheHelper[] entries = null;
        // A null font list stays null in value rather than becoming an empty array.
        if (fonts != null) {
            entries = new app.fonts.BillingCacheHelper[fonts.length];
            for (int i = 0; i < fonts.length; i++) {
                androidx.core.provider.FontsContractCompat.FontInfo font = fonts[i];
                // Each entry keeps its font's own result code, which can differ from the family's
                // status.
                entries[i] = new app.fonts.BillingCacheHelper(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(), font.getResultCode());
            }
        }
        // The status is kept even when fonts are present, so callers check count before reading
        // value.
        return new app.fonts.ArrayHolder(family.getStatusCode(), (Object) entries);
    }
}
