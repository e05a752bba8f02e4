/*
 * Receives the outcome of a call made for PlayerActivityRevamp, and the action value picks what
 * that outcome means. Action 0 reports adding a favourite and any action other than 0 or 1 reports
 * removing one, each by a long toast chosen from whether i0_2.a matches the response's b text to
 * "success". Action 1 reads a session reply. An "Invalid Credentials" message deletes the stored
 * sessions and finishes the player; otherwise the plan list sets castActive, which decides between
 * wiring the route button and cast player or showing a plain cast icon. Failures go to d, which
 * handles every action the same way.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.mediarouter.app.MediaRouteButton;

import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.localDB.Session;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerApiCallback implements ai.f_2 {

    /**
     * The activity whose views, cast fields and poster this callback reads and writes. It is also
     * the context for the toasts and the session database.
     */
    public final PlayerActivityRevamp player;
    /**
     * Selects the branch in both d and h: 0 is the add result, 1 is the session and plan check,
     * and every other value is the remove result.
     */
    public final int action;

    public PlayerApiCallback(PlayerActivityRevamp player, int action) {
        this.player = player;
        this.action = action;
    }

    /**
     * Called with the failed call and its Throwable. All three branches make the identical i2_2.z
     * call, so action has no effect on how a failure is handled.
     */
    @Override
    public void d(ai.c_2 call, Throwable t) {
        switch (action) {
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                break;
            case 1:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                break;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                break;
        }
    }

    /**
     * Called with the call and its response. Every branch first passes call and response to i0_2.j
     * under their parameter names before it reads anything.
     */
    @Override
    public void h(ai.c_2 call, ai.r0_2 response) {
        switch (action) {
            case 0:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                // String.valueOf turns a null b into the text "null", which then goes to i0_2.a
                // with "success". A true result picks the success message.
                boolean success = kc.i0_2.a(String.valueOf(response.b), "success");
                String msg = success ? "Added to Favourite" : "Can not add to Favourite, Please try again later";
                Toast.makeText(player, msg, Toast.LENGTH_LONG).show();
                return;
            case 1:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                // Any exception below is caught, printed, and ends the method. This includes
                // org.json's JSONException when "message" or "plans" is absent, and the
                // NullPointerException from the null checks. Steps already done before the throw
                // stay done.
                try {
                    // Only a J value of 200 on response.a goes on. Any other value returns without
                    // touching the sessions or the cast controls.
                    if (response.a.J == 200) {
                        String body = String.valueOf(response.b);
                        JSONObject userSession = new JSONObject(body);
                        // When i0_2.a matches the message to "Invalid Credentials", the Session
                        // database is built with j set first, deleteAll is called on its DAO,
                        // d_2(4).b runs with the player, and the player is finished.
                        if (kc.i0_2.a(userSession.getString("message"), "Invalid Credentials")) {
                            e2.v sessionDb = d5.l_2.f(player, Session.class, "dbSessions");
                            sessionDb.j = true;
                            Session db = (Session) sessionDb.b();
                            db.sessionDao().deleteAll();
                            new android.support.v4.media.d_2(4).b(player);
                            player.finish();
                        } else {
                            // Each entry's "PLANNAME" is tested in turn. The loop only ever sets
                            // castActive to true and does not stop at a match, so an empty array
                            // or a list with no match leaves castActive as it was before this
                            // reply.
                            JSONArray activePlans = userSession.getJSONArray("plans");
                            Log.d("castEnabled", activePlans.toString());
                            int i = 0;
                            int len = activePlans.length();
                            while (i < len) {
                                JSONObject currentObj = activePlans.getJSONObject(i);
                                String planName = currentObj.getString("PLANNAME");
                                // Three names are compared exactly with equals, and two more go
                                // through wg.i_2.g0 with false as the third argument. A name that
                                // equals none of the three and gets false from both g0 calls
                                // changes nothing.
                                if (planName.equals("Nayatv Premium")
                                        || wg.i_2.g0(planName, "Nayatv Premium", false)
                                        || planName.equals("Nayatv Online Free")
                                        || wg.i_2.g0(planName, "Nayatv Standard", false)
                                        || planName.equals("Nayatv Free")) {
                                    player.castActive = true;
                                }
                                i++;
                            }
                        }
                        // Both the credentials branch and the plan branch reach this point, so the
                        // cast controls are set up even after finish() ran above. A null
                        // playerView makes i0_2.F run with the field name, and then throw null
                        // raises a NullPointerException that the catch below absorbs.
                        View view = player.playerView;
                        if (view == null) {
                            kc.i0_2.F("mPlayerView");
                            throw null;
                        }
                        View findViewById = view.findViewById(R.id.chromeCastBtnRevamp);
                        kc.i0_2.i("findViewById(...)", findViewById);
                        MediaRouteButton chromecastBtn = (MediaRouteButton) findViewById;
                        View view2 = player.playerView;
                        if (view2 == null) {
                            kc.i0_2.F("mPlayerView");
                            throw null;
                        }
                        View findViewById2 = view2.findViewById(R.id.CasterIconRevamp);
                        kc.i0_2.i("findViewById(...)", findViewById2);
                        View castIcon = (AppCompatImageView) findViewById2;
                        // This is the starting state before the castActive decision: icon hidden,
                        // route button shown. The false path at the end swaps the two.
                        castIcon.setVisibility(View.GONE);
                        chromecastBtn.setVisibility(View.VISIBLE);
                        Log.d("castEnabled", String.valueOf(player.castActive));
                        if (player.castActive) {
                            castIcon.setVisibility(View.GONE);
                            // v8.a_2.a gets the activity and the route button. The b_2 from
                            // v8.b_2.d is then stored in player.castContext, and every later step
                            // reads it back from that field.
                            v8.a_2.a(player, chromecastBtn);
                            v8.b_2 sharedCastContext = v8.b_2.d(player);
                            player.castContext = sharedCastContext;
                            if (sharedCastContext == null) {
                                kc.i0_2.F("mCastContext");
                                throw null;
                            }
                            sharedCastContext.c().b(true);
                            // If a castPlayer already exists, f0() is called on it before the
                            // field is overwritten with a new CastPlayerManager for the same
                            // context.
                            q6.e_2 castPlayerManager = player.castPlayer;
                            if (castPlayerManager != null) {
                                castPlayerManager.f0();
                            }
                            Object o = q6.e_2.z;
                            v8.b_2 castContext = player.castContext;
                            if (castContext == null) {
                                kc.i0_2.F("mCastContext");
                                throw null;
                            }
                            player.castPlayer = new q6.CastPlayerManager(castContext);
                            v8.b_2 castContext2 = player.castContext;
                            if (castContext2 == null) {
                                kc.i0_2.F("mCastContext");
                                throw null;
                            }
                            if (castContext2.b() != 1) {
                                chromecastBtn.setVisibility(View.VISIBLE);
                            }
                            v8.b_2 castContext3 = player.castContext;
                            if (castContext3 == null) {
                                kc.i0_2.F("mCastContext");
                                throw null;
                            }
                            castContext3.a(new CastStateListener(chromecastBtn, 1));
                            // The metadata carries the Cast title key with the fixed text
                            // "Casting" and an empty album artist. A poster image is added only
                            // when poster is not the literal text "null".
                            u8.l_2 movieMetadata = new u8.l_2(1);
                            movieMetadata.p("com.google.android.gms.cast.metadata.TITLE", "Casting");
                            movieMetadata.p("com.google.android.gms.cast.metadata.ALBUM_ARTIST", "");
                            {
                                String poster = player.poster;
                                // A null poster field ends in throw null and the catch below. A
                                // non-null poster that i0_2.a does not match to "null" is parsed
                                // into a Uri and appended to the G list, with 0 and 0 as the other
                                // two arguments.
                                if (poster == null) {
                                    kc.i0_2.F("poster");
                                    throw null;
                                }
                                if (!kc.i0_2.a(poster, "null")) {
                                    String poster2 = player.poster;
                                    if (poster2 != null) {
                                        Uri parse = Uri.parse(poster2);
                                        f9.a_2 webImage = new f9.a_2(parse, 0, 0);
                                        movieMetadata.G.add(webImage);
                                    } else {
                                        kc.i0_2.F("poster");
                                        throw null;
                                    }
                                }
                            }
                            // At this point castPlayer holds the CastPlayerManager created above.
                            // Its k field is set to a PlaybackStarter for the player with 1.
                            q6.e_2 castPlayerManager2 = player.castPlayer;
                            kc.i0_2.g(castPlayerManager2);
                            castPlayerManager2.k = new PlaybackStarter(player, 1);
                            return;
                        }
                        // When castActive is false, the route button is hidden and the plain icon
                        // is shown, with a PlayerControlsClickListener built with 5 as its click
                        // handler.
                        chromecastBtn.setVisibility(View.GONE);
                        castIcon.setVisibility(View.VISIBLE);
                        castIcon.setOnClickListener(new PlayerControlsClickListener(player, 5));
                        return;
                    }
                    // Reached only when J is not 200.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                kc.i0_2.j("call", call);
                kc.i0_2.j("response", response);
                // success and msg were declared in case 0 but share the switch block's scope, so
                // this branch assigns them without redeclaring them. Moving those declarations
                // into a block would break this branch.
                success = kc.i0_2.a(String.valueOf(response.b), "success");
                msg = success ? "Removed from Favourite" : "Can not remove from Favourite, Please try again later";
                Toast.makeText(player, msg, Toast.LENGTH_LONG).show();
                return;
        }
    }
}
