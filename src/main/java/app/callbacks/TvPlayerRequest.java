/*
 * Builds the map returned by h for a TVPlayerActivity, with mode picking which channel address is
 * sent. Mode 0 sends the activity's current videoLink. Modes 1 and 4 send the recentList entry
 * after the INDEX extra, wrapping to the first entry. Modes 2 and 5 send the entry before it,
 * wrapping to the last. Mode 3 and any other value send userid, type, network and city instead.
 * Each URL passes through wg.i_2.I0 and toString before it is stored, and the token and session id
 * are read from AppState each time h runs.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.util.Log;

import com.zentebex.joy.joymob.TVPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.AppState;
import app.model.Channel;

public final class TvPlayerRequest extends v3.h_2 {

    public final TVPlayerActivity activity;
    public final int mode;

    public TvPlayerRequest(String str,TVPlayerActivity playerActivity, u3.n_2 errorListener, u3.m_2 listener,int mode) {
        super(1, listener, errorListener, str);
        this.mode = mode;
        this.activity = playerActivity;
    }

    @Override
    public final Map h() {
        HashMap mapOf ;

        TVPlayerActivity tVPlayerActivity = this.activity;
        switch (mode){
            case 0: {
                mapOf = new HashMap<>();
                String link = tVPlayerActivity.videoLink;
                // A null videoLink ends in throw null after kc.i0_2.F, so mode 0 needs the link
                // set before h runs.
                if (link == null) {
                    kc.i0_2.F("link");
                    throw null;
                }
                mapOf.put("url", wg.i_2.I0(link).toString());
                mapOf.put("user", tVPlayerActivity.userId);
                mapOf.put("token", AppState.apiToken);
                mapOf.put("sessionID", AppState.sessionId);
                break;
            }
            case 1: {
                // Next channel, falling back to the first one past the end
                try {
                    mapOf = new HashMap<>();
                    ArrayList list = tVPlayerActivity.recentList;
                    BaseBundle extras = tVPlayerActivity.getIntent().getExtras();
                    kc.i0_2.g(extras);
                    // INDEX is fetched with get, turned into text with String.valueOf and then
                    // parsed, so it may be stored as a number or as its decimal text. For example,
                    // INDEX 2 selects recentList.get(3). A missing INDEX becomes the text "null",
                    // and parseInt rejects it.
                    mapOf.put("url", wg.i_2.I0(((Channel) list.get(Integer.parseInt(String.valueOf(extras.get("INDEX"))) + 1)).url).toString());
                    mapOf.put("user", tVPlayerActivity.userId);
                    mapOf.put("token", AppState.apiToken);
                    mapOf.put("sessionID", AppState.sessionId);
                } catch (IndexOutOfBoundsException e) {
                    mapOf = new HashMap<>();
                    mapOf.put("user", tVPlayerActivity.userId);
                    mapOf.put("url", wg.i_2.I0(((Channel) tVPlayerActivity.recentList.get(0)).url).toString());
                    mapOf.put("token", AppState.apiToken);
                    mapOf.put("sessionID", AppState.sessionId);
                }
                break;
            }
            case 2: {
                BaseBundle extras = tVPlayerActivity.getIntent().getExtras();
                kc.i0_2.g(extras);
                // The parsed INDEX is logged under the tag ind_par, then the extras are fetched a
                // second time for the calculation.
                Log.e("ind_par", String.valueOf(Integer.parseInt(String.valueOf(extras.get("INDEX")))));
                BaseBundle extras1 = tVPlayerActivity.getIntent().getExtras();
                kc.i0_2.g(extras1);
                // Previous channel, wrapping around to the last one
                int previous = Integer.parseInt(String.valueOf(extras1.get("INDEX"))) - 1;
                // Only a result of -1 is mapped back to the end. With 5 channels, INDEX 0 gives
                // previous -1 and index 4, while INDEX 3 gives index 2.
                int index = previous < 0 ? tVPlayerActivity.recentList.size() - 1 : previous;
                mapOf = new HashMap<>();
                mapOf.put("url", wg.i_2.I0(((Channel) tVPlayerActivity.recentList.get(index)).url).toString());
                mapOf.put("user", tVPlayerActivity.userId);
                mapOf.put("token", AppState.apiToken);
                mapOf.put("sessionID", AppState.sessionId);
                break;
            }
            case 3: {
                mapOf = new HashMap<>();
                mapOf.put("userid", tVPlayerActivity.userId);
                mapOf.put("type", AppState.provider);
                mapOf.put("network", AppState.sessionKey);
                // Mode 3 takes city from AppState.city, while the default branch uses the
                // activity's cityName. The keys are otherwise identical.
                mapOf.put("city", AppState.city);
                break;
            }
            case 4: {
                try {
                    mapOf = new HashMap<>();
                    ArrayList list = tVPlayerActivity.recentList;
                    BaseBundle extras = tVPlayerActivity.getIntent().getExtras();
                    kc.i0_2.g(extras);
                    // This follows the same next-entry rule as mode 1, including the fallback to
                    // entry 0 past the end.
                    mapOf.put("url", wg.i_2.I0(((Channel) list.get(Integer.parseInt(String.valueOf(extras.get("INDEX"))) + 1)).url).toString());
                    mapOf.put("user", tVPlayerActivity.userId);
                    mapOf.put("token", AppState.apiToken);
                    mapOf.put("sessionID", AppState.sessionId);
                } catch (IndexOutOfBoundsException e2) {
                    mapOf = new HashMap<>();
                    mapOf.put("user", tVPlayerActivity.userId);
                    mapOf.put("url", wg.i_2.I0(((Channel) tVPlayerActivity.recentList.get(0)).url).toString());
                    mapOf.put("token", AppState.apiToken);
                    mapOf.put("sessionID", AppState.sessionId);
                }
                break;
            }
            case 5: {
                mapOf = new HashMap<>();
                BaseBundle extras = tVPlayerActivity.getIntent().getExtras();
                kc.i0_2.g(extras);
                int previous = Integer.parseInt(String.valueOf(extras.get("INDEX"))) - 1;
                // This follows the same previous-entry rule as mode 2, without the ind_par log
                // line.
                int index = previous < 0 ? tVPlayerActivity.recentList.size() - 1 : previous;
                mapOf.put("url", wg.i_2.I0(((Channel) tVPlayerActivity.recentList.get(index)).url).toString());
                mapOf.put("user", tVPlayerActivity.userId);
                mapOf.put("token", AppState.apiToken);
                mapOf.put("sessionID", AppState.sessionId);
                break;
            }
            default: {
                mapOf = new HashMap<>();
                mapOf.put("userid", tVPlayerActivity.userId);
                mapOf.put("type", AppState.provider);
                mapOf.put("network", AppState.sessionKey);
                mapOf.put("city", tVPlayerActivity.cityName);
                break;
            }
        }

        return mapOf;
    }
}
