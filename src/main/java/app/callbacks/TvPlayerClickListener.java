/*
 * Handles clicks on a live TV player screen, with the action code fixed at construction choosing
 * what a click does. Codes 0 to 6 work directly on the activity: back navigation, cycling the
 * video resize mode, stepping to the next or previous channel, showing or hiding the channel card,
 * resetting the category dropdown, and toggling the current channel as a favourite. Channel steps
 * move the activity's shared episodeIndex, ChannelID and isFavourite, which the favourite toggle
 * later reads, and rebuild the player for an HLS stream. Codes 7, 8, 9 and any other value queue a
 * TvPlayerRequest through Volley.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import api.ApiServiceFactory;
import api.MobileApiService;
import network.ErrorHandler;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.TVPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TvPlayerClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed per instance. Codes 0 through 9 have their own branch, and every other value runs the
     * default request branch.
     */
    public final int action;
    /**
     * Every branch reads and writes this activity's fields directly. The listener keeps no state
     * of its own besides the action code.
     */
    public final TVPlayerActivity activity;

    public TvPlayerClickListener(TVPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch reaches into the activity's fields directly, so a missing view or player
        // raises through Intrinsics.throwUninitializedPropertyAccessException and aborts the click instead of being skipped.
        switch (action) {
            case 0 -> {
                TVPlayerActivity.callSuperOnBackPressed(this.activity);
            }
            case 1 -> {
                // cycles the player's resize mode: Fit -> Fixed Width -> Zoom -> Normal
                TVPlayerActivity tvPlayerActivity = this.activity;
                PlayerView playerView = tvPlayerActivity.playerView;
                if (playerView != null) {
                    // The label names the mode being set: mode 3 becomes 0 labelled "Fit", 0
                    // becomes 1 "Fixed Width", 1 becomes 4 "Zoom", and 4 returns to 3 "Normal".
                    // Any other mode, such as 2, matches no branch and leaves both the view and
                    // the label as they are.
                    if (playerView.getResizeMode() == 3) {
                        TextView textView = tvPlayerActivity.ratioText;
                        if (textView != null) {
                            textView.setText("Fit");
                            PlayerView currentPlayerView = tvPlayerActivity.playerView;
                            if (currentPlayerView != null) {
                                currentPlayerView.setResizeMode(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ratio");
                            throw null;
                        }
                    } else {
                        if (tvPlayerActivity.playerView.getResizeMode() != 0) {
                            if (tvPlayerActivity.playerView.getResizeMode() == 1) {
                                if (tvPlayerActivity.ratioText != null) {
                                    tvPlayerActivity.ratioText.setText("Zoom");
                                    tvPlayerActivity.playerView.setResizeMode(4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ratio");
                                    throw null;
                                }
                            } else if (tvPlayerActivity.playerView.getResizeMode() == 4) {
                                if (tvPlayerActivity.ratioText != null) {
                                    tvPlayerActivity.ratioText.setText("Normal");
                                    tvPlayerActivity.playerView.setResizeMode(3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ratio");
                                    throw null;
                                }
                            }
                        } else if (tvPlayerActivity.ratioText != null) {
                            tvPlayerActivity.ratioText.setText("Fixed Width");
                            tvPlayerActivity.playerView.setResizeMode(1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ratio");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                    throw null;
                }
            }
            case 2 -> {
                // moves to the next channel, wrapping around at the end
                TVPlayerActivity tvPlayerActivity = this.activity;
                // The pre-increment writes the new index back to the activity before the bounds
                // check, and the reset then overwrites it. With three channels, index 2 becomes 3,
                // which exceeds 2 (size minus one), so it wraps to 0.
                int nextIndex = ++tvPlayerActivity.episodeIndex;
                LinkedHashMap channels = tvPlayerActivity.channelMap;
                if (nextIndex > channels.size() - 1) {
                    tvPlayerActivity.episodeIndex = 0;
                }
                // channelMap is a LinkedHashMap looked up by the boxed integer index, so it has to
                // be keyed 0 to size minus one. A missing key gives null and the branch skips to
                // the log line without touching the player. On an empty map the index wraps to 0,
                // and that lookup also misses.
                HashMap channel = (HashMap) channels.get(tvPlayerActivity.episodeIndex);
                if (channel != null) {
                    // ChannelID here, and isFavourite just below, are stored on the activity. The
                    // favourite toggle later sends this ChannelID with its request.
                    tvPlayerActivity.ChannelID = (String) channel.get("channelID");
                    l6.j0_2 oldPlayer = tvPlayerActivity.exoPlayer;
                    if (oldPlayer != null) {
                        // p0 is called on the outgoing player while exoPlayer still refers to it;
                        // the field is overwritten with a newly built player further down.
                        oldPlayer.p0();
                        // String.valueOf lets both an Integer 1 and the String "1" count as
                        // favourite. A missing key gives "null", and values such as 0, "0" or
                        // "true" count as not favourite.
                        String favouriteValue = String.valueOf(channel.get("isFavourite"));
                        String trueValue = String.valueOf(1);
                        if (Intrinsics.areEqual(favouriteValue, trueValue)) {
                            tvPlayerActivity.isFavourite = true;
                            AppCompatImageView favIcon = tvPlayerActivity.favIconView;
                            if (favIcon != null) {
                                favIcon.setImageResource(R.drawable.ic_fav_red);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        } else {
                            tvPlayerActivity.isFavourite = false;
                            AppCompatImageView favIcon = tvPlayerActivity.favIconView;
                            if (favIcon != null) {
                                favIcon.setImageResource(R.drawable.ic_favourite);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        }
                        // A new player is assembled on every channel step from three parts: a
                        // load-control object from this builder, a fresh playerHelper, and a new
                        // bandwidth meter. Each is set on the player builder in its own wrapper,
                        // and the builder then produces the player assigned to exoPlayer.
                        l6.l_2 loadControlBuilder = new l6.l_2();
                        loadControlBuilder.c();
                        loadControlBuilder.b();
                        c7.f_2.p(!loadControlBuilder.i);
                        loadControlBuilder.f = true;
                        l6.m_2 loadControl = loadControlBuilder.a();
                        // playerHelper is stored on the activity first and then read back from
                        // that field to wire it into the builder. The activity therefore holds the
                        // same instance the new player uses.
                        tvPlayerActivity.playerHelper = new j8.q_2(tvPlayerActivity, new y4.a_2());
                        l6.w_2 playerBuilder = new l6.w_2(tvPlayerActivity);
                        j8.q_2 playerHelper = tvPlayerActivity.playerHelper;
                        Intrinsics.checkNotNull(playerHelper);
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.e = new l6.s_2(playerHelper, 0);
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.f = new l6.s_2(loadControl, 2);
                        l8.t_2 bandwidthMeter = new l8.t_2();
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.g = new l6.s_2(bandwidthMeter, 1);
                        // From here on exoPlayer refers to the new player, and every later read in
                        // this branch goes to it.
                        tvPlayerActivity.exoPlayer = playerBuilder.a();
                        TextView seasonLabel = tvPlayerActivity.seasonLabel;
                        if (seasonLabel != null) {
                            // The label shows the channel's channelname entry; a missing entry
                            // prints as "NOW PLAYING: null".
                            seasonLabel.setText("NOW PLAYING: " + ((String) channel.get("channelname")));
                            PlayerView playerView = tvPlayerActivity.playerView;
                            if (playerView != null) {
                                l6.j0_2 newPlayer = tvPlayerActivity.exoPlayer;
                                if (newPlayer != null) {
                                    // The view is attached to the new player before the stream is
                                    // set on it. The stream URL comes from the channel's
                                    // website_url entry, and a missing entry becomes the text
                                    // "null" through String.valueOf.
                                    playerView.setPlayer(newPlayer);
                                    l8.w_2 dataSourceFactory = new l8.w_2();
                                    l6.i1_2 mediaItem = l6.i1_2.b(String.valueOf(channel.get("website_url")));
                                    // The URL is wrapped as an HLS media source with a fresh data
                                    // source factory, so each channel's website_url is expected to
                                    // point at an HLS playlist.
                                    com.google.android.exoplayer2.source.MediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.a);
                                    l6.j0_2 sourcePlayer = tvPlayerActivity.exoPlayer;
                                    if (sourcePlayer != null) {
                                        sourcePlayer.C0();
                                        sourcePlayer.C0();
                                        sourcePlayer.C0();
                                        // The single HLS source is passed to t0 as a one-element
                                        // list, followed by g(true) and then d() on the same
                                        // player, in that order.
                                        sourcePlayer.t0(Collections.singletonList(mediaSource), -1, -9223372036854775807L, true);
                                        l6.j0_2 startingPlayer = tvPlayerActivity.exoPlayer;
                                        if (startingPlayer != null) {
                                            startingPlayer.g(true);
                                            l6.j0_2 preparingPlayer = tvPlayerActivity.exoPlayer;
                                            if (preparingPlayer != null) {
                                                preparingPlayer.d();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                }
                // Printed after every next-channel click, whether or not a channel was found, and
                // writes the whole channel map to standard output.
                String allLinks = "All Links: " + channels;
                System.out.println((Object) allLinks);
            }
            case 3 -> {
                // moves to the previous channel, wrapping around at the start
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i3 = TVPlayerActivity.defaultIndex;
                // Prints the map size, its contents and the current index before stepping back;
                // the next-channel branch does not print these.
                String sizeText = "ARRAY_SIZE" + tvPlayerActivity.channelMap.size();
                System.out.println((Object) sizeText);
                LinkedHashMap channels = tvPlayerActivity.channelMap;
                String channelsText = "ARRAY" + channels;
                System.out.println((Object) channelsText);
                String indexText = "IDX" + tvPlayerActivity.episodeIndex;
                System.out.println((Object) indexText);
                // The decremented index is written back before the check. With three channels,
                // index 0 becomes -1 and wraps to 2. With an empty map it wraps to -1 again, the
                // lookup misses, and nothing else happens.
                int previousIndex = tvPlayerActivity.episodeIndex - 1;
                tvPlayerActivity.episodeIndex = previousIndex;
                if (previousIndex < 0) {
                    tvPlayerActivity.episodeIndex = channels.size() - 1;
                }
                // From here the branch repeats the next-channel steps unchanged: it updates
                // ChannelID and isFavourite, rebuilds the player, relabels the screen and starts
                // the channel's website_url as an HLS source. An edit to one branch has to be
                // mirrored in the other.
                HashMap channel = (HashMap) channels.get(tvPlayerActivity.episodeIndex);
                if (channel != null) {
                    tvPlayerActivity.ChannelID = (String) channel.get("channelID");
                    l6.j0_2 oldPlayer = tvPlayerActivity.exoPlayer;
                    if (oldPlayer != null) {
                        oldPlayer.p0();
                        String favouriteValue = String.valueOf(channel.get("isFavourite"));
                        String trueValue = String.valueOf(1);
                        if (Intrinsics.areEqual(favouriteValue, trueValue)) {
                            tvPlayerActivity.isFavourite = true;
                            AppCompatImageView favIcon = tvPlayerActivity.favIconView;
                            if (favIcon != null) {
                                favIcon.setImageResource(R.drawable.ic_fav_red);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        } else {
                            tvPlayerActivity.isFavourite = false;
                            AppCompatImageView favIcon = tvPlayerActivity.favIconView;
                            if (favIcon != null) {
                                favIcon.setImageResource(R.drawable.ic_favourite);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        }
                        l6.l_2 loadControlBuilder = new l6.l_2();
                        loadControlBuilder.c();
                        loadControlBuilder.b();
                        c7.f_2.p(!loadControlBuilder.i);
                        loadControlBuilder.f = true;
                        l6.m_2 loadControl = loadControlBuilder.a();
                        tvPlayerActivity.playerHelper = new j8.q_2(tvPlayerActivity, new y4.a_2());
                        l6.w_2 playerBuilder = new l6.w_2(tvPlayerActivity);
                        j8.q_2 playerHelper = tvPlayerActivity.playerHelper;
                        Intrinsics.checkNotNull(playerHelper);
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.e = new l6.s_2(playerHelper, 0);
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.f = new l6.s_2(loadControl, 2);
                        l8.t_2 bandwidthMeter = new l8.t_2();
                        c7.f_2.p(!playerBuilder.t);
                        playerBuilder.g = new l6.s_2(bandwidthMeter, 1);
                        tvPlayerActivity.exoPlayer = playerBuilder.a();
                        TextView seasonLabel = tvPlayerActivity.seasonLabel;
                        if (seasonLabel != null) {
                            seasonLabel.setText("NOW PLAYING: " + ((String) channel.get("channelname")));
                            PlayerView playerView = tvPlayerActivity.playerView;
                            if (playerView != null) {
                                l6.j0_2 newPlayer = tvPlayerActivity.exoPlayer;
                                if (newPlayer != null) {
                                    playerView.setPlayer(newPlayer);
                                    l8.w_2 dataSourceFactory = new l8.w_2();
                                    l6.i1_2 mediaItem = l6.i1_2.b(String.valueOf(channel.get("website_url")));
                                    com.google.android.exoplayer2.source.MediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.a);
                                    l6.j0_2 sourcePlayer = tvPlayerActivity.exoPlayer;
                                    if (sourcePlayer != null) {
                                        sourcePlayer.C0();
                                        sourcePlayer.C0();
                                        sourcePlayer.C0();
                                        sourcePlayer.t0(Collections.singletonList(mediaSource), -1, -9223372036854775807L, true);
                                        l6.j0_2 startingPlayer = tvPlayerActivity.exoPlayer;
                                        if (startingPlayer != null) {
                                            startingPlayer.g(true);
                                            l6.j0_2 preparingPlayer = tvPlayerActivity.exoPlayer;
                                            if (preparingPlayer != null) {
                                                preparingPlayer.d();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                    }
                }
            }
            case 4 -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                // The card is shown when it is hidden in any way, and hidden only when it is fully
                // visible.
                if (tvPlayerActivity.tvLayoutCard.getVisibility() != View.VISIBLE) {
                    tvPlayerActivity.tvLayoutCard.setVisibility(View.VISIBLE);
                    // In both directions, visibility is set before the animation starts, so when
                    // hiding, the card is already GONE as slide_out begins.
                    tvPlayerActivity.tvLayoutCard.startAnimation(AnimationUtils.loadAnimation(tvPlayerActivity, R.anim.slide_in));
                } else {
                    tvPlayerActivity.tvLayoutCard.setVisibility(View.GONE);
                    tvPlayerActivity.tvLayoutCard.startAnimation(AnimationUtils.loadAnimation(tvPlayerActivity, R.anim.slide_out));
                }
                return;
            }
            case 5 -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                // Writes tvCat back into the category dropdown; the false argument changes the
                // text without filtering the list. The card is then hidden with the same slide_out
                // animation that action 4 uses.
                tvPlayerActivity.editTextFilledExposedDropdown.setText(tvPlayerActivity.tvCat, false);
                tvPlayerActivity.tvLayoutCard.setVisibility(View.GONE);
                tvPlayerActivity.tvLayoutCard.startAnimation(AnimationUtils.loadAnimation(tvPlayerActivity, R.anim.slide_out));
                return;
            }
            case 6 -> {
                // toggles the channel's favourite state on the server and in the icon
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i5 = TVPlayerActivity.defaultIndex;
                // Scales the icon from 70% to full size around a pivot at 70% of its own width and
                // height (pivot type 1 is relative to self), over 500 ms with a bounce.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f, 1, 0.7f, 1, 0.7f);
                scaleAnimation.setDuration(500L);
                scaleAnimation.setInterpolator(new BounceInterpolator());
                View favIcon = tvPlayerActivity.favIconView;
                if (favIcon != null) {
                    favIcon.startAnimation(scaleAnimation);
                    // The icon is switched and isFavourite flipped as soon as the request is
                    // queued, without waiting for the server. The reply goes to a
                    // FavouriteCallback built with 1 when removing and 0 when adding.
                    if (tvPlayerActivity.isFavourite) {
                        String channelId = tvPlayerActivity.ChannelID;
                        if (channelId != null) {
                            // A service object is created on each click. The form carries the
                            // function name, the current ChannelID as cid and the activity's
                            // userId as userid.
                            MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
                            mh.x_2 formBuilder = new mh.x_2();
                            formBuilder.c(mh.z_2.g);
                            formBuilder.a("function", "remove_from_favourite");
                            formBuilder.a("cid", channelId);
                            formBuilder.a("userid", tvPlayerActivity.userId);
                            apiService.fetchMobileText(formBuilder.b()).M(new FavouriteCallback(tvPlayerActivity, 1));
                            AppCompatImageView favIconImage = tvPlayerActivity.favIconView;
                            if (favIconImage != null) {
                                favIconImage.setImageResource(R.drawable.ic_favourite);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ChannelID");
                            throw null;
                        }
                    } else {
                        String channelId = tvPlayerActivity.ChannelID;
                        if (channelId != null) {
                            MobileApiService apiService = (MobileApiService) ApiServiceFactory.createService();
                            mh.x_2 formBuilder = new mh.x_2();
                            formBuilder.c(mh.z_2.g);
                            // Adding sends one field more than removing, the platform value. cid
                            // and userid come from the same activity fields.
                            formBuilder.a("function", "add_to_favourite");
                            formBuilder.a("cid", channelId);
                            formBuilder.a("userid", tvPlayerActivity.userId);
                            formBuilder.a("platform", "NAYATV_ANDROID");
                            apiService.fetchMobileText(formBuilder.b()).M(new FavouriteCallback(tvPlayerActivity, 0));
                            AppCompatImageView favIconImage = tvPlayerActivity.favIconView;
                            if (favIconImage != null) {
                                favIconImage.setImageResource(R.drawable.ic_fav_red);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ChannelID");
                            throw null;
                        }
                    }
                    // Flipped only after the request is queued and the icon is changed; a null
                    // ChannelID or icon throws first and leaves isFavourite as it was. Starting
                    // from true, one click queues a removal, shows the plain icon and stores
                    // false.
                    tvPlayerActivity.isFavourite = !tvPlayerActivity.isFavourite;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("favIcon");
                throw null;
            }
            // Actions 7, 8, 9 and the default all queue a TvPlayerRequest on a new Volley
            // RequestQueue created for this click. They differ only in the listener code, the
            // error handler code and the last constructor argument, and 7 and 9 also refuse to run
            // on a null or empty recentList.
            case 7 -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i6 = TVPlayerActivity.defaultIndex;
                try {
                    ArrayList recentList = tvPlayerActivity.recentList;
                    // A null or empty recentList only logs an error and ends the click; no request
                    // is sent.
                    if (recentList == null || recentList.isEmpty()) {
                        Log.e("Empty_List_Error", "tvList is empty, cannot proceed.");
                    } else {
                        RequestQueue requestQueue = Volley.newRequestQueue(tvPlayerActivity);
                        // Codes paired here: listener 3, error handler 25, request argument 1.
                        // Replies are handled by TvPlayerListener and ErrorHandler, not in this
                        // class.
                        TvPlayerRequest request = new TvPlayerRequest("https://api.streaming.example/api/v1/common/encryptLinksNew.php", tvPlayerActivity, new TvPlayerListener(tvPlayerActivity, 3), new ErrorHandler(25), 1);
                        requestQueue.add(request);
                    }
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 8 -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i7 = TVPlayerActivity.defaultIndex;
                RequestQueue requestQueue = Volley.newRequestQueue(tvPlayerActivity);
                // Unlike 7 and 9, this sends without checking recentList. Codes are listener 5,
                // error handler 27, request argument 2.
                TvPlayerRequest request = new TvPlayerRequest("https://api.streaming.example/api/v1/common/encryptLinksNew.php", tvPlayerActivity, new TvPlayerListener(tvPlayerActivity, 5), new ErrorHandler(27), 2);
                requestQueue.add(request);
                return;
            }
            case 9 -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i8 = TVPlayerActivity.defaultIndex;
                try {
                    ArrayList recentList = tvPlayerActivity.recentList;
                    if (recentList == null || recentList.isEmpty()) {
                        Log.e("Empty_List_Error", "tvList is empty, cannot proceed.");
                    } else {
                        RequestQueue requestQueue = Volley.newRequestQueue(tvPlayerActivity);
                        // Codes are listener 2, error handler 24, request argument 4, with the
                        // same empty-list guard and exception handling as action 7.
                        TvPlayerRequest request = new TvPlayerRequest("https://api.streaming.example/api/v1/common/encryptLinksNew.php", tvPlayerActivity, new TvPlayerListener(tvPlayerActivity, 2), new ErrorHandler(24), 4);
                        requestQueue.add(request);
                    }
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            }
            default -> {
                TVPlayerActivity tvPlayerActivity = this.activity;
                int i9 = TVPlayerActivity.defaultIndex;
                RequestQueue requestQueue = Volley.newRequestQueue(tvPlayerActivity);
                // Reached by every action above 9 and by any negative code. It sends without a
                // guard, using listener 4, error handler 26 and request argument 5.
                TvPlayerRequest request = new TvPlayerRequest("https://api.streaming.example/api/v1/common/encryptLinksNew.php", tvPlayerActivity, new TvPlayerListener(tvPlayerActivity, 4), new ErrorHandler(26), 5);
                requestQueue.add(request);
            }
        }
    }
}
