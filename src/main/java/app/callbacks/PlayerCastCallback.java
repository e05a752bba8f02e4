/*
 * Handles the results of the player screen's remote calls, and the action number given at
 * construction picks the handling. Action 0 reports adding a favourite, 1 checks the user's plans
 * and sets up Cast, and any other value reports removing a favourite. For action 1, the plan list
 * can set castEnabled. The Cast button, Cast context, playback controller and media info are then
 * built from the activity's poster and videoLink, or a caster icon is shown instead. Checked JSON
 * exceptions leave h unchanged through sneakyThrow.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.Session;

import kc.i0_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerCastCallback implements ai.f_2 {
    /**
     * Selects the branch in both callbacks: 0 is the add-favourite reply, 1 is the plan check and
     * Cast setup, and any other value is the remove-favourite reply.
     */
    public final int action;
    public final PlayerActivity activity;

    public PlayerCastCallback(PlayerActivity playerActivity, int i) {
        this.action = i;
        this.activity = playerActivity;
    }

    @Override
    public final void d(ai.c_2 call, Throwable throwable) {
        // Failure handling is the same for every action: the call, the throwable and an "Error"
        // label are passed on together.
        switch (this.action) {
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", throwable, "Error");
                return;
            case 1:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", throwable, "Error");
                return;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", throwable, "Error");
                return;
        }
    }

    @Override
    public final void h(ai.c_2 call, ai.r0_2 response) {
        try {
            switch (this.action) {
                case 0:
                    i0_2.j("call", call);
                    i0_2.j("response", response);
                    // String.valueOf(response.b) must equal "success" exactly to get the positive
                    // toast; any other text, including "null" for a null value, shows the retry
                    // message.
                    Toast.makeText(this.activity, i0_2.a(String.valueOf(response.b), "success") ? "Added to Favourite" : "Can not add to Favourite, Please try again later", Toast.LENGTH_LONG).show();
                    return;
                case 1:
                    i0_2.j("call", call);
                    i0_2.j("response", response);
                    PlayerActivity playerActivity = this.activity;
                    // Plans are read only when response.a.J is 200. For any other value
                    // castEnabled keeps its previous value, and the Cast setup below still runs.
                    if (response.a.J == 200) {
                        JSONObject jSONObject = new JSONObject(String.valueOf(response.b));
                        // On "Invalid Credentials", the local session database is emptied and the
                        // activity finishes, but control still falls through to the Cast setup
                        // below.
                        if (i0_2.a(jSONObject.getString("message"), "Invalid Credentials")) {
                            e2.v builder = d5.l_2.f(playerActivity, Session.class, "dbSessions");
                            builder.j = true;
                            ((Session) builder.b()).sessionDao().deleteAll();
                            new android.support.v4.media.d_2(4).b(playerActivity);
                            playerActivity.finish();
                        } else {
                            JSONArray plans = jSONObject.getJSONArray("plans");
                            int length = plans.length();
                            // castEnabled is only ever set to true here and never cleared, so a
                            // single accepted entry among the plans is enough to allow Cast.
                            for (int i = 0; i < length; i++) {
                                String planName = plans.getJSONObject(i).getString("PLANNAME");
                                if (planName.equals("Viewbox Free") || planName.equals("Viewbox Premium") || wg.i_2.g0(planName, "Viewbox Premium", false) || planName.equals("Viewbox Online Free") || wg.i_2.g0(planName, "Viewbox Standard", false)) {
                                    playerActivity.castEnabled = true;
                                }
                            }
                        }
                    }
                    // Runs after every action-1 reply, whichever branch above was taken.
                    PlayerActivity castActivity = this.activity;
                    PlayerView playerView = castActivity.playerView;
                    if (playerView != null) {
                        View castButtonView = playerView.findViewById(R.id.chromeCastBtn);
                        i0_2.i("findViewById(...)", castButtonView);
                        MediaRouteButton mediaRouteButton = (MediaRouteButton) castButtonView;
                        PlayerView iconPlayerView = castActivity.playerView;
                        if (iconPlayerView != null) {
                            View casterIconView = iconPlayerView.findViewById(R.id.CasterIcon);
                            i0_2.i("findViewById(...)", casterIconView);
                            AppCompatImageView appCompatImageView = (AppCompatImageView) casterIconView;
                            // Both Cast controls start hidden; castEnabled decides which one is
                            // shown afterwards.
                            appCompatImageView.setVisibility(View.GONE);
                            mediaRouteButton.setVisibility(View.GONE);
                            if (castActivity.castEnabled) {
                                appCompatImageView.setVisibility(View.GONE);
                                // With Cast allowed, the route button is wired up and the Cast
                                // context is fetched and stored on the activity. Any earlier
                                // playback controller has f0() called on it before a new one
                                // replaces it.
                                v8.a_2.a(castActivity, mediaRouteButton);
                                castActivity.castContext = v8.b_2.d(castActivity);
                                v8.b_2 castContext = castActivity.castContext;
                                if (castContext != null) {
                                    castContext.c().b(true);
                                    q6.e_2 previousCastPlayer = castActivity.playbackController;
                                    if (previousCastPlayer != null) {
                                        previousCastPlayer.f0();
                                    }
                                    Object castPlayerLock = q6.e_2.z;
                                    v8.b_2 playerCastContext = castActivity.castContext;
                                    if (playerCastContext != null) {
                                        castActivity.playbackController = new q6.e_2(playerCastContext);
                                        v8.b_2 stateCastContext = castActivity.castContext;
                                        if (stateCastContext == null) {
                                            i0_2.F("mCastContext");
                                            throw null;
                                        }
                                        // The route button becomes visible unless castContext.b()
                                        // returns 1, and a CastStateListener holding the button is
                                        // registered for later changes.
                                        if (stateCastContext.b() != 1) {
                                            mediaRouteButton.setVisibility(View.VISIBLE);
                                        }
                                        v8.b_2 listenerCastContext = castActivity.castContext;
                                        if (listenerCastContext != null) {
                                            listenerCastContext.a(new CastStateListener(mediaRouteButton, 0));
                                            // The metadata uses fixed texts: title "Casting" and
                                            // an empty album artist. The poster is added as an
                                            // image only when it is non-null and not the literal
                                            // text "null".
                                            u8.l_2 metadata = new u8.l_2(1);
                                            metadata.p("com.google.android.gms.cast.metadata.TITLE", "Casting");
                                            metadata.p("com.google.android.gms.cast.metadata.ALBUM_ARTIST", "");
                                            String posterUrl = castActivity.poster;
                                            if (posterUrl != null) {
                                                if (!i0_2.a(posterUrl, "null")) {
                                                    String posterImageUrl = castActivity.poster;
                                                    if (posterImageUrl != null) {
                                                        metadata.G.add(new f9.a_2(Uri.parse(posterImageUrl), 0, 0));
                                                    } else {
                                                        i0_2.F("poster");
                                                        throw null;
                                                    }
                                                }
                                                // videoLink must be set; it is logged and used as an
                                                // HLS item with content type application/x-mpegURL.
                                                String streamLink = castActivity.videoLink;
                                                if (streamLink != null) {
                                                    Log.d("chromcaswt", streamLink);
                                                    String mediaLink = castActivity.videoLink;
                                                    if (mediaLink != null) {
                                                        g4.e_2 mediaInfoBuilder = new g4.e_2(mediaLink);
                                                        mediaInfoBuilder.Q();
                                                        Object mediaInfo = mediaInfoBuilder.H;
                                                        ((MediaInfo) mediaInfo).setContentType("application/x-mpegURL");
                                                        ((MediaInfo) mediaInfo).setMetadata(metadata.b());
                                                        // Setting k on the new controller is the last step,
                                                        // and the method returns without reaching the
                                                        // no-Cast branch.
                                                        q6.e_2 castPlayer = castActivity.playbackController;
                                                        i0_2.g(castPlayer);
                                                        castPlayer.k = new PlaybackStarter(castActivity, 0);
                                                        return;
                                                    }
                                                    i0_2.F("link");
                                                    throw null;
                                                }
                                                i0_2.F("link");
                                                throw null;
                                            }
                                            i0_2.F("poster");
                                            throw null;
                                        }
                                        i0_2.F("mCastContext");
                                        throw null;
                                    }
                                    i0_2.F("mCastContext");
                                    throw null;
                                }
                                i0_2.F("mCastContext");
                                throw null;
                            }
                            // Without Cast, the route button stays hidden and the caster icon is
                            // shown. Tapping the icon runs PlayerControlListener with action 6,
                            // which falls to that class's default branch and opens the
                            // upgrade-plan dialog.
                            mediaRouteButton.setVisibility(View.GONE);
                            appCompatImageView.setVisibility(View.VISIBLE);
                            appCompatImageView.setOnClickListener(new PlayerControlListener(castActivity, 6));
                            return;
                        }
                        i0_2.F("mPlayerView");
                        throw null;
                    }
                    i0_2.F("mPlayerView");
                    throw null;
                default:
                    // Uses the same "success" test as action 0, but with the remove messages.
                    i0_2.j("call", call);
                    i0_2.j("response", response);
                    Toast.makeText(this.activity, i0_2.a(String.valueOf(response.b), "success") ? "Removed from Favourite" : "Can not remove from Favourite, Please try again later", Toast.LENGTH_LONG).show();
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, JSON parsing errors included, leaves h unchanged and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged through the interface method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
