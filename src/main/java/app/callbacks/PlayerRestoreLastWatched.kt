package app.callbacks

import com.google.android.exoplayer2.MediaItem
import com.zentebex.joy.joymob.PlayerActivityRevamp

// Replaces the stored link with its resolved form, reloads it and seeks to `lastWatched`.
suspend fun playerRestoreLastWatched(activity: PlayerActivityRevamp) {
    // This overwrites link, so calling it twice applies encryptLinks twice to the same link.
    activity.link = activity.encryptLinks(activity.link)
    val mediaItem: MediaItem = MediaItem.fromUri(activity.link)
    val simpleExoplayer = activity.simpleExoplayer
    simpleExoplayer.a0(mediaItem)
    activity.mPlayerView.setKeepScreenOn(true)
    // lastWatched is converted to Long and applied after the new item is set.
    simpleExoplayer.V(activity.lastWatched.toLong())
    simpleExoplayer.d()
    simpleExoplayer.g(true)
}
