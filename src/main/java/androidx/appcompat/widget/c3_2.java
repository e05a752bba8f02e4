package androidx.appcompat.widget;

import android.util.Log;

/** A tagged logger under a short name (the bundled media/cast code keeps one per component). */
public final class c3_2 {
    public final String a;

    public c3_2(String tag) {
        this.a = tag;
    }

    public final void a(String message, Object... args) {
        // Formats only when arguments are given, so a bare message containing % is logged as it
        // is.
        Log.d(a, args.length == 0 ? message : String.format(message, args));
    }
}
