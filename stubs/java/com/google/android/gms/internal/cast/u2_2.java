package com.google.android.gms.internal.cast;

import android.content.Context;

/**
 * Stand-in for a bundled library internal that the app does not reach: what the Cast session
 * provider builds its sessions from (a the context, b the session category, d the Cast options,
 * e the media router helper).
 */
public final class u2_2 {
    public final Context a;
    public final String b;
    public final Options d;
    public final Object e;

    public u2_2(Context context, String category, Options options, Object routerHelper) {
        this.a = context;
        this.b = category;
        this.d = options;
        this.e = routerHelper;
    }

    /** The Cast options the provider reads: whether a saved session may be resumed. */
    public static final class Options {
        public final boolean recoverable;

        public Options(boolean recoverable) {
            this.recoverable = recoverable;
        }
    }
}
