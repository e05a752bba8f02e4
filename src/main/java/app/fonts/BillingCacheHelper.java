package app.fonts;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

// One font file of a fetched family, with its provider result code.
public final class BillingCacheHelper extends FontsContractCompat.FontInfo {
    public final int resultCode;

    public BillingCacheHelper(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        // The code is passed to FontInfo and also kept here as resultCode.
        super(uri, ttcIndex, weight, italic, resultCode);
        this.resultCode = resultCode;
    }
}
