package app.remoteconfig;

import java.util.Date;

import org.json.JSONObject;

/**
 * One fetched set of config values and when it was fetched.
 */
public final class ConfigContainer {
    public final JSONObject values;
    public final Date fetchTime;

    /**
     * Both references are kept as passed; nulls are not rejected.
     */
    public ConfigContainer(JSONObject values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
