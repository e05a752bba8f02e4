package app.callbacks

import com.zentebex.joy.joymob.PlayerActivityRevamp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The coroutine bodies PlayerActivityRevamp launches in its scope (Coroutines.launch(scope, null,
// task, 3)); each runs the matching function of PlayerPlayUrl*.kt / PlayerRestoreLastWatched.kt /
// PlayerSeekLastWatched.kt. The last constructor argument is the completion the launcher passes
// (always null there).

class PlayerPlayUrl(
    private val activity: PlayerActivityRevamp,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the playback function runs in the launcher's context.
     */
    override suspend fun invoke(scope: CoroutineScope) = playerPlayUrl(activity, url)
}

/**
 * Differs from PlayerPlayUrl only in calling playerPlayUrlRetry.
 */
class PlayerPlayUrlRetry(
    private val activity: PlayerActivityRevamp,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerPlayUrlRetry(activity, url)
}

/**
 * Takes no URL, because restoring needs only the activity.
 */
class PlayerRestoreLastWatched(
    private val activity: PlayerActivityRevamp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerRestoreLastWatched(activity)
}

class PlayerSeekLastWatched(
    private val activity: PlayerActivityRevamp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerSeekLastWatched(activity)
}

/**
 * The stream link signed by the server (encryptLinksNew.php), awaited from
 * PlayerActivityRevamp.requestEncryptedLink: "" or null when the request failed.
 */
suspend fun PlayerActivityRevamp.encryptLinks(link: String): String =
    suspendCoroutineUninterceptedOrReturn<String?> { continuation ->
        PlayerActivityRevamp.requestEncryptedLink(this, link, gg.f_2.of(continuation))
    } ?: ""

/** The player view, under the name the playback functions use. */
val PlayerActivityRevamp.mPlayerView get() = playerView

// The player calls under the short names the playback functions use (set the item, prepare,
// play when ready, seek).
internal fun l6.VideoPlayer.a0(mediaItem: com.google.android.exoplayer2.MediaItem) = setMediaItem(mediaItem)
/**
 * Call after a0 so the player has an item to prepare.
 */
internal fun l6.VideoPlayer.d() = prepare()
/**
 * Sets the flag instead of toggling it. false pauses, and true plays once the player is ready.
 */
internal fun l6.VideoPlayer.g(play: Boolean) { playWhenReady = play }
/**
 * The position is in milliseconds within the current item.
 */
internal fun l6.VideoPlayer.V(positionMs: Long) = seekTo(positionMs)
