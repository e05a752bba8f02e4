/*
 * Resolves a Typeface by name. It first checks a 16-entry BoundedCache, and on a miss it fetches
 * the font family, validates its status codes, builds the Typeface through TypefaceFactory and
 * caches it. Failures come back as a TypefaceResult carrying a code instead of throwing. It also
 * holds the shared executor, lock and pendingRequests map, which ResultCallback reads under lock
 * to fan results out per key.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.s_2;

import collection.BoundedCache;
import collection.SimpleMap;

import graphics.TypefaceFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runtime.Intrinsics;

/**
 * Helper for fetching of fonts from provider.
 */
public abstract class TypefaceLoader {
    public static final BoundedCache typefaceCache = new BoundedCache(16);
    /**
     * With zero core threads, a maximum of one and an unbounded queue, tasks run one at a time on
     * at most one thread, and that thread ends after 10 seconds idle.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new NamedThreadFactory());
    public static final Object lock = new Object();
    public static final SimpleMap pendingRequests = new SimpleMap(0);

    static {
        executor.allowCoreThreadTimeOut(true);
    }

    public static TypefaceResult fetchTypeface(String name, Context context, s_2 request, int style) {
        BoundedCache cache = typefaceCache;
        // The cache key is the name alone, so a different request or style for a cached name
        // returns the cached Typeface.
        Typeface typeface = (Typeface) cache.get(name);
        if (typeface != null) return new TypefaceResult(typeface);
        ArrayHolder familyResult;
        try {
            familyResult = Intrinsics.fetchFontFamily(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }
        BillingCacheHelper[] providerEntries;
        // 0 when every entry loaded, else the first non-zero entry code; -3 for negative codes or unknown states
        int i2 = -3;
        int status = familyResult.count;
        // Status 1 maps to -2 and other non-zero statuses to -3. Under status 0, null or empty
        // entries give 1, codes {0, 2, 0} give 2, {0, -5} give -3, and all zeros give 0, which
        // continues.
        if (status != 0) {
            if (status == 1) {
                i2 = -2;
            }
        } else {
            providerEntries = (BillingCacheHelper[]) familyResult.value;
            if (providerEntries == null || providerEntries.length == 0) {
                i2 = 1;
            } else {
                i2 = providerEntries.length;
                int ii = 0;
                while (true) {
                    if (ii >= i2) {
                        i2 = 0;
                        break;
                    }
                    int i4 = providerEntries[ii].resultCode;
                    if (i4 != 0) {
                        if (i4 < 0) {
                            i2 = -3;
                            break;
                        }
                        i2 = i4;
                        break;
                    }
                    ii++;
                }
            }
        }

        if (i2 != 0) return new TypefaceResult(i2);
        // Read again because Java can't see providerEntries assigned on every earlier path.
        providerEntries = (BillingCacheHelper[]) familyResult.value;
        Typeface typeface2 = TypefaceFactory.instance.createFromFonts(context, providerEntries, style);
        // A null Typeface from the factory is reported as -3 and is not cached.
        if (typeface2 != null) {
            cache.put(name, typeface2);
            return new TypefaceResult(typeface2);
        }
        return new TypefaceResult(-3);
    }
}
