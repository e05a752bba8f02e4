package app.callbacks

import com.google.android.exoplayer2.MediaItem
import com.zentebex.joy.joymob.PlayerActivityRevamp

// Resolves the given URL through encryptLinks again and restarts playback with it.
suspend fun playerPlayUrlRetry(activity: PlayerActivityRevamp, linkk: String) {
    // encryptLinks runs again on every retry, so each attempt uses a freshly resolved link.
    val mediaItem: MediaItem = MediaItem.fromUri(activity.encryptLinks(linkk))
    val simpleExoplayer = activity.simpleExoplayer
    simpleExoplayer.a0(mediaItem)
    simpleExoplayer.d()
    simpleExoplayer.g(true)
}
