package config;

import java.util.HashMap;

// Collects an upload schedule: one policy per priority, and the clock.
public final class ConfigBuilder {
    public final int kind;
    /**
     * Each builder starts with its own empty map.
     */
    public Object values = new HashMap();
    public Object clock;

    public ConfigBuilder(int kind, Object clock) {
        this.kind = kind;
        this.clock = clock;
    }
}
