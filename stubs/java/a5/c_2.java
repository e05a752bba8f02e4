package a5;

import android.content.Context;

/**
 * Stand-in for the push SDK's context holder under its short name (set into com.onesignal.v3_2.n
 * by LandingActivity): it keeps the application context.
 */
public final class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
