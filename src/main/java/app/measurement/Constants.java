/*
 * Declares the measurement flags as static fields, registers each in ALL as it is created, and
 * exposes them in declaration order through FLAGS. Config reads a flag by asking it with no
 * override, so every read yields the default given here.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The measurement flags with their defaults, and the config that reads them.
public final class Constants {

    // A named flag; get(override) answers the override when one is given, else the default.
    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /**
         * A null override falls back to the default: get(null) on maxAgeTrimBatches gives 10,
         * while get(5) gives 5.
         */
        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }

    // Reads flags for an app id (null for the global value).
    public static class Config {
        /**
         * The app id is not consulted; the cast throws ClassCastException if the flag's default is
         * not a Boolean.
         */
        public boolean getBoolean(String appId, Flag flag) {
            return ((Boolean) flag.get(null)).booleanValue();
        }

        public boolean isEnabled(String appId, Flag flag) {
            return getBoolean(appId, flag);
        }

        /**
         * Number covers Integer and Long defaults alike; a Long default read here is narrowed to
         * int.
         */
        public int getInt(String appId, Flag flag) {
            return ((Number) flag.get(null)).intValue();
        }

        public long getLong(String appId, Flag flag) {
            return ((Number) flag.get(null)).longValue();
        }
    }

    /**
     * Must stay above the flag fields: static initializers run in source order and flag() adds to
     * this list, so it has to exist first.
     */
    private static final List<Flag> ALL = new ArrayList<>();

    public static final Flag TRIGGERS_FLAG = flag("measurement.triggers.enabled", Boolean.FALSE);
    public static final Flag backfillEnabled = flag("measurement.backfill.enabled", Boolean.TRUE);
    public static final Flag clearEmptyParamsEnabled = flag("measurement.clear_empty_params.enabled", Boolean.TRUE);
    public static final Flag eventMaxAge = flag("measurement.event.max_age", Long.valueOf(2419200000L));
    public static final Flag maxAgeTrimBatches = flag("measurement.trim.max_age_batches", Integer.valueOf(10));
    public static final Flag maxAppTrimBatches = flag("measurement.trim.max_app_batches", Integer.valueOf(10));
    public static final Flag trimAllEventsEnabled = flag("measurement.trim.all_events.enabled", Boolean.FALSE);
    public static final Flag trimByAgeEnabled = flag("measurement.trim.by_age.enabled", Boolean.TRUE);
    public static final Flag trimEventsEnabled = flag("measurement.trim.enabled", Boolean.TRUE);

    /**
     * An unmodifiable view over ALL, built after every flag above has been added.
     */
    public static final List<Flag> FLAGS = Collections.unmodifiableList(ALL);

    private static Flag flag(String name, Object defaultValue) {
        Flag flag = new Flag(name, defaultValue);
        ALL.add(flag);
        return flag;
    }

    private Constants() {
    }
}
