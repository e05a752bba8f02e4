package settings;

import app.measurement.SessionStore;

import org.json.JSONObject;

// Reads the app settings from a JSON config.
public interface SettingsParser {
    /**
     * Called with the full config object. What a missing key yields is up to each implementation.
     */
    AppSettings parseConfig(SessionStore timeSource, JSONObject json);
}
