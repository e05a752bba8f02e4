package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the push SDK's notification-received event: d is the notification (its i is the
 * additional data), a(...) completes the event with the notification to show (null shows none).
 */
public final class l2_2 {
    public final Notification d;
    public boolean completed;
    public Notification shown;

    public l2_2(JSONObject additionalData) {
        this.d = new Notification(additionalData);
    }

    public final void a(Notification notification) {
        this.completed = true;
        this.shown = notification;
    }

    public static final class Notification {
        public final JSONObject i;

        public Notification(JSONObject additionalData) {
            this.i = additionalData;
        }
    }
}
