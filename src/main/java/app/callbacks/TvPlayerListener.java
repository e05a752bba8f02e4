/*
 * Acts on the results of text requests made by the TV player screen, according to the variant
 * chosen at construction. Errors from any variant show the same long toast. For variants 2 to 5,
 * the response text is passed as the "link" extra to a fresh player screen for the next (2, 3) or
 * previous (4, 5) entry of the activity's recentList. In that path the current player is released,
 * an Intent carrying the entry's fields, the category, the new INDEX and the link is started, and
 * the current activity finishes. Every other variant loads the response into the existing player
 * instead.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zentebex.joy.joymob.TVPlayerActivity;

import app.model.Channel;
import kotlin.jvm.internal.Intrinsics;
import l6.MediaItem;
import l6.VideoPlayer;
import u3.ErrorListener;
import u3.ResponseListener;
import u3.VolleyError;

public final class TvPlayerListener implements ResponseListener, ErrorListener {
    /**
     * The player screen whose exoPlayer, intent extras, recentList and tvCategory the response
     * branches read.
     */
    public final TVPlayerActivity activity;
    /**
     * 2 and 3 step forward, 4 and 5 step back, and any other value plays the response in place.
     */
    public final int variant;

    public TvPlayerListener(TVPlayerActivity tvPlayerActivity, int variant) {
        this.variant = variant;
        this.activity = tvPlayerActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Both branches show the same toast; the error itself is not inspected.
        switch (this.variant) {
            case 0:
                TVPlayerActivity playerActivity = this.activity;
                int defaultIndex = TVPlayerActivity.defaultIndex;
                Toast.makeText(playerActivity, "An error occurred, please try again later", Toast.LENGTH_LONG).show();
                break;
            default:
                TVPlayerActivity playerActivity2 = this.activity;
                int defaultIndex2 = TVPlayerActivity.defaultIndex;
                Toast.makeText(playerActivity2, "An error occurred, please try again later", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // The response must be a String, or this cast throws ClassCastException before any variant
        // runs.
        String str = (String) obj;
        switch (this.variant) {
            case 2:
                TVPlayerActivity playerActivity = this.activity;
                int defaultIndex = TVPlayerActivity.defaultIndex;
                // The try covers only IndexOutOfBoundsException. A missing INDEX extra gives
                // String.valueOf(null), the text "null", which parseInt rejects with a
                // NumberFormatException that propagates.
                try {
                    Bundle extras = playerActivity.getIntent().getExtras();
                    // Throws NullPointerException when the activity was started without extras.
                    Intrinsics.checkNotNull(extras);
                    // The next entry is INDEX + 1. With INDEX "4" and five channels, nextIndex is
                    // 5 and the first get below throws.
                    int nextIndex = Integer.parseInt(String.valueOf(extras.get("INDEX"))) + 1;
                    Log.e("INDEX_CHECK", String.valueOf(nextIndex));
                    // Both lines go to the error log and record the target index and the last
                    // valid index of recentList.
                    Log.e("LIST_LEN", String.valueOf(playerActivity.recentList.size() - 1));
                    VideoPlayer player = playerActivity.exoPlayer;
                    if (player == null) {
                        // A null exoPlayer makes the Kotlin helper throw
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    // The player is released before the list lookups, so when an index is out of
                    // range it is already released by the time the catch runs.
                    player.release();
                    Intent intent = new Intent(playerActivity, (Class<?>) TVPlayerActivity.class);
                    // CLEAR_TOP, so the existing player screen is closed
                    // rather than stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Both ChannelID and channel_num carry the same channelId of the chosen entry.
                    intent.putExtra("ChannelID", ((Channel) playerActivity.recentList.get(nextIndex)).channelId);
                    intent.putExtra("isFav", ((Channel) playerActivity.recentList.get(nextIndex)).isFav);
                    intent.putExtra("poster", ((Channel) playerActivity.recentList.get(nextIndex)).poster);
                    intent.putExtra("title", ((Channel) playerActivity.recentList.get(nextIndex)).title);
                    // flag is always "TV" and hideFav always "false" on these relaunches, whatever
                    // the current screen received.
                    intent.putExtra("flag", "TV");
                    String category = playerActivity.tvCategory;
                    if (category == null) {
                        // tvCategory must be set as well, or the same exception is thrown and no
                        // Intent is started, even though the player is already released.
                        Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                        throw null;
                    }
                    intent.putExtra("tvCat", category);
                    // INDEX is stored so that the new screen's own next or previous step starts
                    // from this entry.
                    intent.putExtra("INDEX", String.valueOf(nextIndex));
                    intent.putExtra("channel_num", ((Channel) playerActivity.recentList.get(nextIndex)).channelId);
                    intent.putExtra("hideFav", "false");
                    // The response text becomes the new screen's link.
                    intent.putExtra("link", str.toString());
                    playerActivity.startActivity(intent);
                    playerActivity.finish();
                    return;
                } catch (IndexOutOfBoundsException unused) {
                    // The failed lookup came after the first release, so this release runs on a
                    // player that has already been released once.
                    VideoPlayer player2 = playerActivity.exoPlayer;
                    if (player2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player2.release();
                    Intent intent2 = new Intent(playerActivity, (Class<?>) TVPlayerActivity.class);
                    // The wrap-around Intent uses the same CLEAR_TOP flag as the forward path.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.putExtra("ChannelID", ((Channel) playerActivity.recentList.get(0)).channelId);
                    intent2.putExtra("isFav", ((Channel) playerActivity.recentList.get(0)).isFav);
                    intent2.putExtra("poster", ((Channel) playerActivity.recentList.get(0)).poster);
                    intent2.putExtra("title", ((Channel) playerActivity.recentList.get(0)).title);
                    intent2.putExtra("channel_num", ((Channel) playerActivity.recentList.get(0)).channelId);
                    intent2.putExtra("flag", "TV");
                    String category2 = playerActivity.tvCategory;
                    if (category2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                        throw null;
                    }
                    intent2.putExtra("tvCat", category2);
                    // INDEX is reset to "0" to match the entry now loaded.
                    intent2.putExtra("INDEX", "0");
                    intent2.putExtra("hideFav", "false");
                    intent2.putExtra("link", str.toString());
                    playerActivity.startActivity(intent2);
                    playerActivity.finish();
                    return;
                }
            case 3:
                // Variant 3 repeats variant 2 step for step.
                TVPlayerActivity playerActivity2 = this.activity;
                int defaultIndex2 = TVPlayerActivity.defaultIndex;
                try {
                    Bundle extras2 = playerActivity2.getIntent().getExtras();
                    Intrinsics.checkNotNull(extras2);
                    int nextIndex2 = Integer.parseInt(String.valueOf(extras2.get("INDEX"))) + 1;
                    Log.e("INDEX_CHECK", String.valueOf(nextIndex2));
                    Log.e("LIST_LEN", String.valueOf(playerActivity2.recentList.size() - 1));
                    VideoPlayer player3 = playerActivity2.exoPlayer;
                    if (player3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player3.release();
                    Intent intent3 = new Intent(playerActivity2, (Class<?>) TVPlayerActivity.class);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent3.putExtra("ChannelID", ((Channel) playerActivity2.recentList.get(nextIndex2)).channelId);
                    intent3.putExtra("isFav", ((Channel) playerActivity2.recentList.get(nextIndex2)).isFav);
                    intent3.putExtra("poster", ((Channel) playerActivity2.recentList.get(nextIndex2)).poster);
                    intent3.putExtra("title", ((Channel) playerActivity2.recentList.get(nextIndex2)).title);
                    intent3.putExtra("flag", "TV");
                    String category3 = playerActivity2.tvCategory;
                    if (category3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                        throw null;
                    }
                    intent3.putExtra("tvCat", category3);
                    intent3.putExtra("INDEX", String.valueOf(nextIndex2));
                    intent3.putExtra("channel_num", ((Channel) playerActivity2.recentList.get(nextIndex2)).channelId);
                    intent3.putExtra("hideFav", "false");
                    intent3.putExtra("link", str.toString());
                    playerActivity2.startActivity(intent3);
                    playerActivity2.finish();
                    return;
                } catch (IndexOutOfBoundsException e) {
                    // Only variant 3 logs the caught exception; variant 2 drops it.
                    Log.e("Next_Except", e.toString());
                    VideoPlayer player4 = playerActivity2.exoPlayer;
                    if (player4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player4.release();
                    Intent intent4 = new Intent(playerActivity2, (Class<?>) TVPlayerActivity.class);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent4.putExtra("ChannelID", ((Channel) playerActivity2.recentList.get(0)).channelId);
                    intent4.putExtra("isFav", ((Channel) playerActivity2.recentList.get(0)).isFav);
                    intent4.putExtra("poster", ((Channel) playerActivity2.recentList.get(0)).poster);
                    intent4.putExtra("title", ((Channel) playerActivity2.recentList.get(0)).title);
                    intent4.putExtra("channel_num", ((Channel) playerActivity2.recentList.get(0)).channelId);
                    intent4.putExtra("flag", "TV");
                    String category4 = playerActivity2.tvCategory;
                    if (category4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                        throw null;
                    }
                    intent4.putExtra("tvCat", category4);
                    intent4.putExtra("INDEX", "0");
                    intent4.putExtra("hideFav", "false");
                    intent4.putExtra("link", str.toString());
                    playerActivity2.startActivity(intent4);
                    playerActivity2.finish();
                    return;
                }
            case 4:
                TVPlayerActivity playerActivity3 = this.activity;
                // Variants 4 and 5 release the player before reading INDEX, so a missing extra or
                // a parse failure throws after playback has already stopped.
                VideoPlayer player5 = playerActivity3.exoPlayer;
                if (player5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                    throw null;
                }
                player5.release();
                Intent intent5 = new Intent(playerActivity3, (Class<?>) TVPlayerActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extras3 = playerActivity3.getIntent().getExtras();
                Intrinsics.checkNotNull(extras3);
                // The previous entry is INDEX - 1, wrapping to the last entry: with INDEX "0" and
                // five channels, -1 becomes 4. An empty list gives -1 again and get throws, since
                // this path has no catch.
                int prevIndex = Integer.parseInt(String.valueOf(extras3.get("INDEX"))) - 1;
                if (prevIndex < 0) {
                    prevIndex = playerActivity3.recentList.size() - 1;
                }
                intent5.putExtra("ChannelID", ((Channel) playerActivity3.recentList.get(prevIndex)).channelId);
                intent5.putExtra("isFav", ((Channel) playerActivity3.recentList.get(prevIndex)).isFav);
                intent5.putExtra("poster", ((Channel) playerActivity3.recentList.get(prevIndex)).poster);
                intent5.putExtra("title", ((Channel) playerActivity3.recentList.get(prevIndex)).title);
                intent5.putExtra("flag", "TV");
                String category5 = playerActivity3.tvCategory;
                if (category5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                    throw null;
                }
                intent5.putExtra("tvCat", category5);
                // The wrapped index is written back, so from entry 4 a further back step gives 3.
                intent5.putExtra("INDEX", String.valueOf(prevIndex));
                intent5.putExtra("channel_num", ((Channel) playerActivity3.recentList.get(prevIndex)).channelId);
                // A new task, added on top of CLEAR_TOP only for
                // previous-channel moves.
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.putExtra("hideFav", "false");
                intent5.putExtra("link", str.toString());
                playerActivity3.startActivity(intent5);
                playerActivity3.finish();
                return;
            case 5:
                // Same steps as variant 4, including the NEW_TASK flag.
                TVPlayerActivity playerActivity4 = this.activity;
                VideoPlayer player6 = playerActivity4.exoPlayer;
                if (player6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                    throw null;
                }
                player6.release();
                Intent intent6 = new Intent(playerActivity4, (Class<?>) TVPlayerActivity.class);
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extras4 = playerActivity4.getIntent().getExtras();
                Intrinsics.checkNotNull(extras4);
                int prevIndex2 = Integer.parseInt(String.valueOf(extras4.get("INDEX"))) - 1;
                if (prevIndex2 < 0) {
                    prevIndex2 = playerActivity4.recentList.size() - 1;
                }
                intent6.putExtra("ChannelID", ((Channel) playerActivity4.recentList.get(prevIndex2)).channelId);
                intent6.putExtra("isFav", ((Channel) playerActivity4.recentList.get(prevIndex2)).isFav);
                intent6.putExtra("poster", ((Channel) playerActivity4.recentList.get(prevIndex2)).poster);
                intent6.putExtra("title", ((Channel) playerActivity4.recentList.get(prevIndex2)).title);
                intent6.putExtra("flag", "TV");
                String category6 = playerActivity4.tvCategory;
                if (category6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCat");
                    throw null;
                }
                intent6.putExtra("tvCat", category6);
                intent6.putExtra("INDEX", String.valueOf(prevIndex2));
                intent6.putExtra("channel_num", ((Channel) playerActivity4.recentList.get(prevIndex2)).channelId);
                intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent6.putExtra("hideFav", "false");
                intent6.putExtra("link", str.toString());
                playerActivity4.startActivity(intent6);
                playerActivity4.finish();
                return;
            default:
                // Every variant other than 2 to 5, including 0 and 1, arrives here.
                TVPlayerActivity playerActivity5 = this.activity;
                // A response of the exact text "null" leaves the player untouched. Any other text
                // is passed to MediaItem.b, and the result is set on the player.
                if (!Intrinsics.areEqual(str, "null")) {
                    MediaItem mediaItem = MediaItem.b(str.toString());
                    VideoPlayer player7 = playerActivity5.exoPlayer;
                    if (player7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    // The order is set item, prepare, then setPlayWhenReady(true). Each step reads
                    // exoPlayer afresh and throws UninitializedPropertyAccessException if it is
                    // null.
                    player7.setMediaItem(mediaItem);
                    VideoPlayer player8 = playerActivity5.exoPlayer;
                    if (player8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                    player8.prepare();
                    VideoPlayer player9 = playerActivity5.exoPlayer;
                    if (player9 != null) {
                        player9.setPlayWhenReady(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                }
                return;
        }
    }
}
