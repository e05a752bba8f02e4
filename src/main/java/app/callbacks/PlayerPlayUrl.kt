package app.callbacks

import com.google.android.exoplayer2.MediaItem
import com.zentebex.joy.joymob.PlayerActivityRevamp

// Resolves the stream URL through encryptLinks and starts playing it.
suspend fun playerPlayUrl(activity: PlayerActivityRevamp, url: String) {
    // The item is built from the encryptLinks result, never from the url as passed in.
    val mediaItem: MediaItem = MediaItem.fromUri(activity.encryptLinks(url))
    val simpleExoplayer = activity.simpleExoplayer
    simpleExoplayer.a0(mediaItem)
    simpleExoplayer.d()
    simpleExoplayer.g(true)
}
