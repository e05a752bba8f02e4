/*
 * Holds three immutable on/off switches, set once in the constructor, that say whether reports,
 * ANRs and build ids are collected.
 */
package features;

// Feature switches of the settings.
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
