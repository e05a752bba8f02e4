/*
 * Fans out media source events: each method loops over the listener list and calls the matching
 * AuthPresenter callback. It adds this dispatcher's fixed window index and period id to every
 * call, so listeners can tell which window and period an event belongs to.
 */
package source;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands a media source's events to its listeners, stamped with one window index and period.
 */
public final class SourceEventDispatcher {
    public final List<AuthPresenter> listeners;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long mediaTimeOffsetMs;

    public SourceEventDispatcher(List<AuthPresenter> listeners, int windowIndex, PeriodId periodId, long mediaTimeOffsetMs) {
        // A null list is replaced by an empty CopyOnWriteArrayList, so with no listeners every
        // dispatch method does nothing.
        this.listeners = listeners != null ? listeners : new CopyOnWriteArrayList<>();
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.mediaTimeOffsetMs = mediaTimeOffsetMs;
    }

    public void loadStarted(LoadInfo loadInfo, MediaData mediaData) {
        // Listeners are called in list order on the caller's thread, and a listener that throws
        // ends the loop, so the listeners after it miss the event.
        for (AuthPresenter listener : listeners) listener.onLoadStarted(windowIndex, periodId, loadInfo, mediaData);
    }

    public void loadCompleted(LoadInfo loadInfo, MediaData mediaData) {
        for (AuthPresenter listener : listeners) listener.onLoadCompleted(windowIndex, periodId, loadInfo, mediaData);
    }

    public void loadCanceled(LoadInfo loadInfo, MediaData mediaData) {
        for (AuthPresenter listener : listeners) listener.onLoadCanceled(windowIndex, periodId, loadInfo, mediaData);
    }

    public void loadError(LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled) {
        // error and wasCanceled are passed on unchanged, together with the stamped window index
        // and period.
        for (AuthPresenter listener : listeners) listener.onLoadError(windowIndex, periodId, loadInfo, mediaData, error, wasCanceled);
    }

    public void formatChanged(MediaData mediaData) {
        for (AuthPresenter listener : listeners) listener.onFormatChanged(windowIndex, periodId, mediaData);
    }

    public void upstreamDiscarded(MediaData mediaData) {
        for (AuthPresenter listener : listeners) listener.onUpstreamDiscarded(windowIndex, periodId, mediaData);
    }
}
