package source;

import java.io.IOException;

/**
 * Listener of a media source's loads (started, completed, canceled, failed), format changes and
 * discarded data, per window index and period.
 */
public interface AuthPresenter {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    /**
     * error is the IOException that ended the load, and wasCanceled is reported alongside it.
     */
    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled);

    void onFormatChanged(int windowIndex, PeriodId periodId, MediaData mediaData);

    void onUpstreamDiscarded(int windowIndex, PeriodId periodId, MediaData mediaData);

    void onIdle();
}
