package dh;

/**
 * The player's main-thread coroutine scope (built in PlayerActivityRevamp.onCreate from
 * DispatcherHolder.main). It is handed to the episode loaders and navigation as a
 * yg.PlayerHelper, and the episodes reply handler (ApiResponseHandler kind 6) reads it back as a
 * yg.z_2 scope to start playback.
 */
public interface EpisodeItem extends yg.PlayerHelper, yg.z_2 {
}
