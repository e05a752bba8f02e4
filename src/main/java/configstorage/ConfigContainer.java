package configstorage;

import org.json.JSONObject;

// A fetched remote config and when it was fetched.
public final class ConfigContainer {
    public final JSONObject configs;
    /**
     * Both values are kept exactly as passed.
     */
    public final long fetchTime;

    public ConfigContainer(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
