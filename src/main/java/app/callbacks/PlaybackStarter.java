/*
 * Moves the current video from the activity's local player to its controller field when b() is
 * called; the kind fixed at construction decides which activity class's fields are read. Both
 * branches follow the same steps. They call f0 on the controller when its p.I array is non-empty,
 * build one media item from the activity's link, and hand it to the controller's g0. Then they
 * call g(true) on the controller and g(false) on the local player. a() does nothing.
 */
package app.callbacks;

import android.util.Log;

import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;

import java.util.Collections;

public final class PlaybackStarter implements q6.i_2 {
    /**
     * 0 casts the held activity to PlayerActivity, any other value to PlayerActivityRevamp; a kind
     * that does not match the activity's real class throws ClassCastException when b() runs.
     */
    public final int $kind;
    public final g.l_2 this$0;

    public PlaybackStarter(g.l_2 activity, int kind) {
        this.$kind = kind;
        this.this$0 = activity;
    }

    /**
     * Left empty, so this callback has no effect.
     */
    @Override // q6.i_2
    public void a() {
    }

    @Override // q6.i_2
    public void b() {
        switch (this.$kind) {
            case 0: {
                PlayerActivity player = (PlayerActivity) this.this$0;
                q6.e_2 castPlayer = player.playbackController;
                // When the controller field is null, queueLength is null and cannot be unboxed in
                // the comparison that follows, so b() needs the controller to exist.
                Integer queueLength = castPlayer != null ? Integer.valueOf(castPlayer.p.I.length) : null;
                kc.i0_2.g(queueLength);
                if (queueLength.intValue() > 0) {
                    q6.e_2 queuedPlayer = player.playbackController;
                    if (queuedPlayer != null) {
                        queuedPlayer.f0();
                    }
                }
                u8.l_2 mMediaMetadata = new u8.l_2(1);
                String logLink = player.videoLink;
                if (logLink == null) {
                    kc.i0_2.F("link");
                    throw null;
                }
                Log.d("chromcaswt", logLink);
                l6.u0_2 builder = new l6.u0_2();
                // "application/x-mpegURL" is the HLS playlist MIME type, so the link is handed
                // over as an HLS stream.
                builder.c = "application/x-mpegURL";
                String link = player.videoLink;
                if (link == null) {
                    kc.i0_2.F("link");
                    throw null;
                }
                builder.b(link);
                l6.i1_2 mediaItem = builder.a();
                q6.e_2 targetPlayer = player.playbackController;
                kc.i0_2.g(targetPlayer);
                l6.j0_2 exoPlayer = player.simpleExoplayer;
                if (exoPlayer == null) {
                    kc.i0_2.F("simpleExoplayer");
                    throw null;
                }
                // The media item is the only list entry, starting at index 0, with the local
                // player's O() value as the third argument.
                targetPlayer.g0(Collections.singletonList(mediaItem), 0, exoPlayer.O());
                q6.e_2 startedPlayer = player.playbackController;
                kc.i0_2.g(startedPlayer);
                // The controller gets g(true) first, then the local player gets g(false).
                startedPlayer.g(true);
                l6.d2_2 localPlayer = player.simpleExoplayer;
                if (localPlayer == null) {
                    kc.i0_2.F("simpleExoplayer");
                    throw null;
                }
                localPlayer.g(false);
                return;
            }
            default: {
                PlayerActivityRevamp player = (PlayerActivityRevamp) this.this$0;
                q6.e_2 castPlayer = player.castPlayer;
                Integer queueLength = castPlayer != null ? Integer.valueOf(castPlayer.p.I.length) : null;
                kc.i0_2.g(queueLength);
                if (queueLength.intValue() > 0) {
                    q6.e_2 queuedPlayer = player.castPlayer;
                    if (queuedPlayer != null) {
                        queuedPlayer.f0();
                    }
                }
                u8.l_2 mMediaMetadata = new u8.l_2(1);
                l6.u0_2 builder = new l6.u0_2();
                builder.c = "application/x-mpegURL";
                String link = player.link;
                if (link == null) {
                    kc.i0_2.F("link");
                    throw null;
                }
                builder.b(link);
                l6.i1_2 mediaItem = builder.a();
                // Unlike kind 0, this branch builds the media item before logging, and it also
                // logs the built item's toString.
                String logLink = player.link;
                if (logLink == null) {
                    kc.i0_2.F("link");
                    throw null;
                }
                Log.d("SAM-LINK", logLink);
                Log.d("link", mediaItem.toString());
                q6.e_2 targetPlayer = player.castPlayer;
                kc.i0_2.g(targetPlayer);
                l6.VideoPlayer exoPlayer = player.simpleExoplayer;
                if (exoPlayer == null) {
                    kc.i0_2.F("simpleExoplayer");
                    throw null;
                }
                targetPlayer.g0(Collections.singletonList(mediaItem), 0, exoPlayer.O());
                q6.e_2 startedPlayer = player.castPlayer;
                kc.i0_2.g(startedPlayer);
                startedPlayer.g(true);
                l6.d2_2 localPlayer = player.simpleExoplayer;
                if (localPlayer == null) {
                    kc.i0_2.F("simpleExoplayer");
                    throw null;
                }
                localPlayer.g(false);
                return;
            }
        }
    }
}
