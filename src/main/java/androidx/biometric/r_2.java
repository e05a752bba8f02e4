package androidx.biometric;

import android.content.Context;

/** The biometric manager's default injector under its short name: it carries the context. */
public final class r_2 {
    public final Context a;
    public final int b;

    /**
     * The context goes to BiometricManager.from; kind is only stored.
     */
    public r_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
