package common;

import android.os.Bundle;

// Background work for one event: kind 1 logs the mapped event with its button text.
public final class EventTask implements Runnable {
    public final String eventName;
    public final int kind;
    public final String buttonText;

    public EventTask(String eventName, int kind, String buttonText) {
        this.eventName = eventName;
        this.kind = kind;
        this.buttonText = buttonText;
    }

    @Override
    public void run() {
        Bundle parameters = new Bundle();
        // Every value is a string, and "1" marks the event as suggested.
        parameters.putString("_is_suggested_event", "1");
        parameters.putString("_button_text", buttonText);
        // Creates a new recorder on each run, for the current app.
        new EventRecorder(sdk.SdkContext.getApplicationContext(), null).logEvent(eventName, parameters);
    }
}
