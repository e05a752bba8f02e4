/*
 * Broadcast receiver for measurement broadcasts that holds only the application context.
 */
package app.ui.clicks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives the app-link measurement broadcasts of the app.
public final class MeasurementReceiver extends BroadcastReceiver {
    /**
     * Static fields start as null, so getInstance returns null until something assigns this.
     */
    public static MeasurementReceiver instance;
    public final Context applicationContext;

    public MeasurementReceiver(Context context) {
        // Keeps the application context, not the passed one, so a short-lived activity is not
        // held.
        this.applicationContext = context.getApplicationContext();
    }

    public static MeasurementReceiver getInstance() {
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
