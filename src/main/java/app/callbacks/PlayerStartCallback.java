/*
 * Moves playback to a cast device once a cast session starts. onSessionStarted wraps the stored
 * URL as an HLS media item and hands it, plus the local player, to the activity's
 * castSessionManager. It then marks that session active and pauses local playback by clearing
 * play-when-ready. Session end triggers nothing here.
 */
package app.callbacks;

import com.zentebex.joy.joymob.TVPlayerActivity;

import castplayer.CastPlayerManager;
import castplayer.CastSessionListener;
import mediainfo.MediaMetadataBuilder;
import player.MediaItem;
import player.MediaItemBuilder;
import player.MediaPlayback;
import player.PlaybackController;
import player.PlayerControl;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStartCallback implements CastSessionListener {
    /**
     * Used as the media item's URI, with no check of its value here.
     */
    public final String url;
    public final TVPlayerActivity activity;

    public PlayerStartCallback(TVPlayerActivity tVPlayerActivity, String str) {
        this.url = str;
        this.activity = tVPlayerActivity;
    }

    @Override // castplayer.CastSessionListener
    public final void onSessionEnded() {
    }

    @Override // castplayer.CastSessionListener
    public final void onSessionStarted() {
        new MediaMetadataBuilder(1);
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        // With this HLS MIME type, every URL sent through this path is treated as an m3u8
        // playlist.
        mediaItemBuilder.mimeType = "application/x-mpegURL";
        mediaItemBuilder.setUri(this.url);
        MediaItem build = mediaItemBuilder.build();
        TVPlayerActivity tVPlayerActivity = this.activity;
        PlayerControl playerControl = tVPlayerActivity.castSessionManager;
        // Each castSessionManager step is skipped when that field is null, yet the final pause
        // still runs.
        if (playerControl != null) {
            playerControl.setMediaItem(build);
        }
        // Exceptions while attaching the player, including the unset simpleExoplayer error, are
        // printed and passed over, so the session is still marked active. A missing exoPlayer
        // still throws at the last step.
        try {
            PlayerControl playerControl2 = tVPlayerActivity.castSessionManager;
            if (playerControl2 != null) {
                PlaybackController playbackController = tVPlayerActivity.exoPlayer;
                if (playbackController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                    throw null;
                }
                playerControl2.setPlayer(playbackController.getPlayer());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CastPlayerManager castPlayerManager2 = tVPlayerActivity.castSessionManager;
        if (castPlayerManager2 != null) {
            castPlayerManager2.setSessionActive(true);
        }
        MediaPlayback mediaPlayback = tVPlayerActivity.exoPlayer;
        if (mediaPlayback != null) {
            mediaPlayback.setPlayWhenReady(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
            throw null;
        }
    }
}
