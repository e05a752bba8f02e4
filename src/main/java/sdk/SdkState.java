package sdk;

import android.content.Context;

// The SDK's state: its application context.
public final class SdkState {
    /**
     * Delegates, so it may trigger SdkContext's reflective lookup and return null.
     */
    public static Context applicationContext() {
        return SdkContext.getApplicationContext();
    }

    private SdkState() {
    }
}
