/*
 * Listens to player events for three screens and picks its behaviour by kind: 0 treats the host as
 * PlayerActivity, 1 as PlayerActivityRevamp, and any other value as TVPlayerActivity. The host is
 * cast inside each handler, so a kind that does not match the host's class fails with
 * ClassCastException when that event arrives. Only e, p, r and v do any work, and every other
 * callback is empty. e keeps the screen's current link and episode in step with the playing item,
 * r shows or hides the TV loading view, and v reacts to error code 2004.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.TVPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import api.AppState;
import app.model.SeasonEpisodes;
import d2.e0_2;
import g.l_2;
import kc.i0_2;
import l6.a2_2;
import l6.b2_2;
import l6.c1_2;
import l6.c2_2;
import l6.i1_2;
import l6.k1_2;
import l6.q_2;
import l6.r_2;
import l6.t2_2;
import l6.x1_2;
import l6.z1_2;
import lc.a_2;
import n8.x_2;
import wg.i_2;
import z7.c_2;

public final class PlayerEventListener implements b2_2 {
    public final int kind;
    /**
     * Stored as l_2 and cast to the matching screen class only when an event needs that screen's
     * fields.
     */
    public final l_2 host;

    public PlayerEventListener(l_2 activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void C(c_2 trackGroups) {
    }

    @Override
    public final void E(boolean value) {
    }

    @Override
    public final void F(int w, int h) {
    }

    @Override
    public final void G(k1_2 playbackException) {
    }

    @Override
    public final void H(x_2 segment) {
    }

    @Override
    public final void I(a2_2 b2) {
    }

    @Override
    public final void J(q_2 ps) {
    }

    @Override
    public final void L(t2_2 f) {
    }

    @Override
    public final void M(z1_2 mr) {
    }

    @Override
    public final void O(int state, boolean shouldEnable) {
    }

    @Override
    public final void Q(boolean shouldEnable) {
    }

    @Override
    public final void a(int repeatModeFlags) {
    }

    @Override
    public final void b(int shuffleModeEnabled) {
    }

    @Override
    public final void e(i1_2 mediaItem, int reason) {
        switch (kind) {
            case 0:
                PlayerActivity activity = (PlayerActivity) host;
                // Private mode, so the saved episode ID and title are visible only to this app.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = null;
                if (sharedPreferences != null) {
                    editor = sharedPreferences.edit();
                }
                // Marks that the episode now comes from the playing item, and resets lastWatched
                // to the text "null".
                activity.hasEpisodeOverride = true;
                activity.lastWatched = "null";
                c1_2 configuration;
                activity.videoLink = String.valueOf((mediaItem == null || (configuration = mediaItem.I) == null) ? null : configuration.a);
                ArrayList<SeasonEpisodes> arrayList = activity.seasons;
                int size = arrayList.size();
                // The loop does not stop at a match, so if several seasons share the link, the
                // last one decides the episode, label and currentEpisode; with no match those
                // fields keep their old values.
                for (int i = 0; i < size; i++) {
                    c1_2 itemConfiguration;
                    if (i_2.j0(arrayList.get(i).link, String.valueOf((mediaItem == null || (itemConfiguration = mediaItem.I) == null) ? null : itemConfiguration.a), true)) {
                        activity.episodeId = arrayList.get(i).episode;
                        if (editor != null) {
                            editor.putString("episodeID", arrayList.get(i).episode);
                        }
                        if (editor != null) {
                            editor.putString("title", arrayList.get(i).title);
                        }
                        if (editor != null) {
                            // apply runs once per match; SharedPreferences.apply updates memory at
                            // once and writes to disk in the background.
                            editor.apply();
                        }
                        // The label is skipped when the episode title is null or the text "null";
                        // otherwise it reads like "Show - Pilot- S1E2", built from title, episode
                        // title, seasonNo and episodeType.
                        if (arrayList.get(i).title != null && !arrayList.get(i).title.equals("null")) {
                            TextView textView = activity.seasonText;
                            if (textView == null) {
                                i0_2.F("seasonText");
                                throw null;
                            }
                            StringBuilder sb = new StringBuilder();
                            String str = activity.title;
                            if (str == null) {
                                i0_2.F("title");
                                throw null;
                            }
                            sb.append(str);
                            sb.append(" - ");
                            sb.append(arrayList.get(i).title);
                            sb.append("- S");
                            sb.append(arrayList.get(i).seasonNo);
                            sb.append('E');
                            sb.append(arrayList.get(i).episodeType);
                            textView.setText(sb.toString());
                        }
                        activity.currentEpisode = arrayList.get(i).episodeType;
                    }
                }
                // d is called on the episode adapter whether or not a season matched.
                api.EpisodeAdapter adapter = activity.remoteSession;
                if (adapter != null) {
                    adapter.d();
                    return;
                } else {
                    i0_2.F("episodesAdapter");
                    throw null;
                }
            case 1:
                PlayerActivityRevamp activity2 = (PlayerActivityRevamp) host;
                // A missing subtype extra becomes "null" through String.valueOf, which passes the
                // not-movie test; only reason 2 leads to updateNowPlaying.
                if (!i0_2.a(String.valueOf(activity2.getIntent().getExtras().getString("subtype")), "movie") && reason == 2) {
                    activity2.updateNowPlaying(mediaItem);
                    return;
                }
                return;
            default:
                if (i0_2.a(AppState.provider, "NAYATV_USER")) {
                    TVPlayerActivity activity3 = (TVPlayerActivity) host;
                    c1_2 tvConfiguration;
                    activity3.videoLink = i_2.I0(String.valueOf((mediaItem == null || (tvConfiguration = mediaItem.H) == null) ? null : tvConfiguration.a)).toString();
                    return;
                }
                return;
        }
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g(e7.b_2 cueGroup) {
    }

    @Override
    public final void h(int trackType) {
    }

    @Override
    public final void i(boolean isLoading) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l(r_2 timeline) {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(boolean z) {
    }

    @Override
    public final void o(List listOfCues) {
    }

    @Override
    public final void p(int reason, c2_2 oldPosition, c2_2 newPosition) {
        // All three kinds do the same thing: they log the old position as the tag and the new
        // position as the message.
        switch (kind) {
            case 0:
                i0_2.j("oldPosition", oldPosition);
                i0_2.j("newPosition", newPosition);
                Log.d(oldPosition.toString(), newPosition.toString());
                return;
            case 1:
                i0_2.j("oldPosition", oldPosition);
                i0_2.j("newPosition", newPosition);
                Log.d(oldPosition.toString(), newPosition.toString());
                return;
            default:
                i0_2.j("oldPosition", oldPosition);
                i0_2.j("newPosition", newPosition);
                Log.d(oldPosition.toString(), newPosition.toString());
                return;
        }
    }

    @Override
    public final void r(int playbackState, boolean shouldEnable) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                TVPlayerActivity activity = (TVPlayerActivity) host;
                // State 3 hides the loading view and any other state shows it, so each state
                // change sets it again.
                if (playbackState == 3) {
                    View lottieView = activity.loadingAnimation;
                    if (lottieView != null) {
                        lottieView.setVisibility(View.GONE);
                        return;
                    } else {
                        i0_2.F("lottie");
                        throw null;
                    }
                } else {
                    View lottieView2 = activity.loadingAnimation;
                    if (lottieView2 != null) {
                        lottieView2.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        i0_2.F("lottie");
                        throw null;
                    }
                }
        }
    }

    @Override
    public final void s(int repeatModeFlags, boolean shouldEnable) {
    }

    @Override
    public final void v(r_2 error) {
        switch (kind) {
            case 0:
                i0_2.j("error", error);
                // This branch compares G as text and also needs the NAYATV_USER provider, while
                // the TV branch below compares G as a number and has no provider check.
                if (i0_2.a(String.valueOf(error.G), "2004") && i0_2.a(AppState.provider, "NAYATV_USER")) {
                    PlayerActivity activity = (PlayerActivity) host;
                    String str = activity.videoLink;
                    if (str != null) {
                        activity.updateFavourite(str, "null");
                        return;
                    } else {
                        // A missing videoLink goes to i0_2.F and throw null instead of
                        // updateFavourite.
                        i0_2.F("link");
                        throw null;
                    }
                }
                return;
            case 1:
                // The revamped screen does nothing with errors beyond the i0_2.j call.
                i0_2.j("error", error);
                return;
            default:
                i0_2.j("error", error);
                if (error.G == 2004) {
                    TVPlayerActivity activity2 = (TVPlayerActivity) host;
                    // Error 2004 on the TV screen queues a new TvPlayerRequest through t5.b_2.d
                    // for this activity, built with a TvPlayerListener of kind 6.
                    t5.b_2.d(activity2).a(new TvPlayerRequest("https://media.example/tv/api/v1/common/encryptLinksNew.php", activity2, new TvPlayerListener(activity2, 6), new a_2(28), 0));
                    return;
                }
                return;
        }
    }

    @Override
    public final void w() {
    }

    @Override
    public final void x(x1_2 videoSize) {
    }

    @Override
    public final void z(int cues) {
    }
}
