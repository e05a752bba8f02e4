/*
 * A single app event, its name plus its JSON payload.
 */
package appevents;

import java.io.Serializable;

import org.json.JSONObject;

// One logged app event.
public final class LoggedEvent implements Serializable {
    public final String name;
    public final String json;

    public LoggedEvent(String name, JSONObject json) {
        this.name = name;
        // Stored as text so the event stays Serializable.
        this.json = json.toString();
    }
}
