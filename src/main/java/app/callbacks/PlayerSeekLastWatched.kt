package app.callbacks

import com.google.android.exoplayer2.MediaItem
import com.zentebex.joy.joymob.PlayerActivityRevamp

// Loads the resolved form of the stored link and seeks directly to `lastWatched`.
suspend fun playerSeekLastWatched(activity: PlayerActivityRevamp) {
    // The stored link stays unchanged here, unlike in playerRestoreLastWatched.
    val mediaItem: MediaItem = MediaItem.fromUri(activity.encryptLinks(activity.link))
    val simpleExoplayer = activity.simpleExoplayer
    simpleExoplayer.a0(mediaItem)
    simpleExoplayer.V(activity.lastWatched.toLong())
    simpleExoplayer.d()
    simpleExoplayer.g(true)
}
