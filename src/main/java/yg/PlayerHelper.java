package yg;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope the player hands to the episode navigation (next/previous) and to
 * playEpisodeAt, which launches the link-resolving coroutines in it.
 */
public interface PlayerHelper extends CoroutineScope {
}
