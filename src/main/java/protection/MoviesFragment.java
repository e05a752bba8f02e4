package protection;

import source.PeriodId;

/**
 * Listener of a media source's content-protection (DRM) session: keys loaded, removed or
 * restored, session acquired, failed or released, per window index and period.
 */
public interface MoviesFragment {
    /**
     * windowIndex and periodId come from the dispatcher and are the same for every event it sends.
     */
    void onKeysLoaded(int windowIndex, PeriodId periodId);

    void onKeysRemoved(int windowIndex, PeriodId periodId);

    void onKeysRestored(int windowIndex, PeriodId periodId);

    /**
     * state is passed unchanged from the dispatcher's sessionAcquired.
     */
    void onSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onSessionError(int windowIndex, PeriodId periodId, Exception error);

    void onSessionReleased(int windowIndex, PeriodId periodId);
}
