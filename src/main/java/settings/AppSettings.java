/*
 * Bundles the parsed app settings: an expiry time, session limits, feature flags, two double rates
 * and a cache duration in seconds. The object cannot change once built, and the constructor does
 * no validation, so any values are kept exactly as passed.
 */
package settings;

import features.FeatureFlags;
import session.SessionLimits;

// The app settings and when they expire.
public final class AppSettings {
    public final long expiresAt;
    public final SessionLimits sessionLimits;
    public final FeatureFlags featureFlags;
    public final double samplingRate;
    public final double backoffMultiplier;
    public final int cacheDurationSeconds;

    public AppSettings(long expiresAt, SessionLimits sessionLimits, FeatureFlags featureFlags, double samplingRate, double backoffMultiplier, int cacheDurationSeconds) {
        this.expiresAt = expiresAt;
        this.sessionLimits = sessionLimits;
        this.featureFlags = featureFlags;
        this.samplingRate = samplingRate;
        this.backoffMultiplier = backoffMultiplier;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
