package common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

// Records app events for an app id (the current app when null).
public final class EventRecorder {
    public final Context context;
    public final String applicationId;

    public EventRecorder(Context context, String applicationId) {
        this.context = context;
        // A null id falls back to the SDK's application id once, at construction.
        this.applicationId = applicationId != null ? applicationId : sdk.SdkContext.getApplicationId();
    }

    public void logEvent(String eventName, Bundle parameters) {
        // Only writes to logcat under the tag AppEvents, printing the parameters through
        // Bundle.toString.
        Log.d("AppEvents", "event " + eventName + " " + parameters);
    }
}
