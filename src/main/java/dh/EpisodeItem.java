package dh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The player's main-thread coroutine scope (built in PlayerActivityRevamp.onCreate from
 * DispatcherHolder.main). It is handed to the episode loaders and navigation as a
 * yg.PlayerHelper, and the episodes reply handler (ApiResponseHandler kind 6) reads it back to
 * start playback.
 */
public interface EpisodeItem extends yg.PlayerHelper, yg.z_2 {

    /** The given coroutine scope as an EpisodeItem (same context). */
    static EpisodeItem of(Object scope) {
        // null and existing EpisodeItems pass through unwrapped, so of(null) returns null.
        if (scope == null || scope instanceof EpisodeItem) {
            return (EpisodeItem) scope;
        }
        // Any other object must be a CoroutineScope, or this throws ClassCastException.
        final CoroutineScope real = (CoroutineScope) scope;
        return new EpisodeItem() {
            @Override
            public CoroutineContext getCoroutineContext() {
                // The context is read on every call, so the wrapper follows the wrapped scope.
                return real.getCoroutineContext();
            }
        };
    }
}
