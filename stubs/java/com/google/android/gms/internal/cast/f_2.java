package com.google.android.gms.internal.cast;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast library's
 * PendingIntent flag under its short name (immutable where the platform has the flag).
 */
public final class f_2 {
    public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private f_2() {
    }
}
