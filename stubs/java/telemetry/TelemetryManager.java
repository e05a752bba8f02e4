package telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the app-events SDK's user settings manager (that SDK is not served here). It holds
 * the "auto log app events" setting; initialize() loads the stored value once, writeSetting()
 * stores a changed one in the app's preferences.
 */
public final class TelemetryManager {

    public static final class Setting {
        public final String key;
        public Boolean value;
        public long lastUpdated;

        Setting(String key) {
            this.key = key;
        }
    }

    public static final TelemetryManager INSTANCE = new TelemetryManager();
    public static final Setting autoLogSetting = new Setting("auto_log_app_events_enabled");
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static final String PREFS = "com.facebook.sdk.USER_SETTINGS";

    private TelemetryManager() {
    }

    private static SharedPreferences prefs() {
        return Telemetry.applicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initialize() {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs.contains(autoLogSetting.key)) {
            autoLogSetting.value = prefs.getBoolean(autoLogSetting.key, false);
            autoLogSetting.lastUpdated = prefs.getLong(autoLogSetting.key + "_time", 0L);
        }
    }

    public void writeSetting(Setting setting) {
        SharedPreferences.Editor editor = prefs().edit();
        if (setting.value == null) {
            editor.remove(setting.key).remove(setting.key + "_time");
        } else {
            editor.putBoolean(setting.key, setting.value).putLong(setting.key + "_time", setting.lastUpdated);
        }
        editor.apply();
    }
}
