/*
 * Turns a continue-watching server response into a de-duplicated list shown in the activity's
 * continueRecycler. h builds a fresh copy through j, bound to the given continuation, and runs n
 * on it. n does all the work in one pass and always ends by returning cg.v.a. It parses the body
 * text as JSON and walks down through message, data, the first array element and that element's
 * movies array. It builds one ContinueWatch per movie, drops repeated cid values and installs a
 * new ContentAdapter; any parse or missing-key failure is caught and printed, leaving the
 * recycler's adapter as it was.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.ContentAdapter;
import app.model.ContinueWatch;

import com.zentebex.joy.joymob.BottomNavigatorActivity;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContinueWatchLoader extends ig.g_2 implements og.p_2 {

    /**
     * Its b field holds the body that n casts to mh.l0_2 and reads as text.
     */
    public final ai.r0_2 response;
    /**
     * n writes this activity's userPhone and movieAdapter fields and sets the adapter on its
     * continueRecycler.
     */
    public final BottomNavigatorActivity activity;

    public ContinueWatchLoader(ai.r0_2 response, BottomNavigatorActivity bottomNavigatorActivity, gg.f_2 continuation) {
        super(2, continuation);
        this.response = response;
        this.activity = bottomNavigatorActivity;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        // j copies response and activity into a new instance, so each call of h runs n on its own
        // object.
        return ((ContinueWatchLoader) j((yg.z_2) obj, (gg.f_2) continuation)).n(cg.v.a);
    }

    @Override
    public final gg.f_2 j(Object obj, gg.f_2 continuation) {
        return new ContinueWatchLoader(this.response, this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        hg.a_2 coroutineSuspended = hg.a_2.COROUTINE_SUSPENDED;
        f5.d_2.B(obj);
        mh.l0_2 body = (mh.l0_2) this.response.b;
        // With no body the text becomes "null", which new JSONObject rejects, so the catch below
        // ends the load with no change to the activity.
        String valueOf = String.valueOf(body != null ? body.j() : null);
        BottomNavigatorActivity bottomNavigatorActivity = this.activity;
        // Throws NullPointerException at once when activity is null, before any parsing.
        bottomNavigatorActivity.getClass();
        try {
            JSONObject jSONObject = new JSONObject(valueOf);
            // Any other message skips straight to the final return with no toast. A missing
            // message key makes getString throw, which the catch below handles.
            if (jSONObject.getString("message").equals("movies available")) {
                Object obj2 = jSONObject.get("data");
                // A data value equal to the text null under kc.i0_2.a means there is nothing to
                // show, so the user is told, the shimmer is hidden and the method stops.
                if (kc.i0_2.a(obj2.toString(), "null")) {
                    Toast.makeText(bottomNavigatorActivity, "No Record found against your userID", Toast.LENGTH_LONG).show();
                    bottomNavigatorActivity.hideShimmer();
                    return cg.v.a;
                }

                if (obj2.toString().equals(null)) {
                    Toast.makeText(bottomNavigatorActivity, "No Record found against your userID", Toast.LENGTH_LONG).show();
                    bottomNavigatorActivity.hideShimmer();
                    return cg.v.a;
                }


                String obj3 = jSONObject.getString("data");

                // The data value must be a JSON array in text form; an object here throws and is
                // caught below.
                JSONArray jSONArray = new JSONArray(obj3);
                if (jSONArray.equals("null")) {
                    Toast.makeText(bottomNavigatorActivity, "No Record found against your userID", Toast.LENGTH_LONG).show();
                    bottomNavigatorActivity.hideShimmer();
                    return cg.v.a;
                }

                if (jSONArray.equals(null)) {
                    Toast.makeText(bottomNavigatorActivity, "No Record found against your userID", Toast.LENGTH_LONG).show();
                    bottomNavigatorActivity.hideShimmer();
                    return cg.v.a;
                }


                // An empty array makes getJSONObject(0) throw, so only a non-empty list reaches
                // the CATNAME check, and only the first element is ever read.
                JSONObject jsonObject = jSONArray.getJSONObject(0);
                kc.i0_2.i("getJSONObject(...)", jsonObject);
                if (jsonObject.has("CATNAME")) {
                    String obj4 = jsonObject.toString();
                    // The whole first element is kept as text in userPhone and parsed again below
                    // to reach its movies array.
                    bottomNavigatorActivity.userPhone = obj4;
                    ArrayList arrayList = new ArrayList();
                    String str = bottomNavigatorActivity.userPhone;
                    // userPhone was assigned just above, so this guard, which calls kc.i0_2.F and
                    // then throws, does not fire on this path.
                    if (str == null) {
                        kc.i0_2.F("continueWatchData");
                        throw null;
                    }
                    String string = new JSONObject(str).getString("movies");
                    JSONArray jSONArray2 = new JSONArray(string);
                    int length = jSONArray2.length();
                    // Each movie must carry every key listed below. One missing key throws, is
                    // caught below and discards the whole list, not just that entry.
                    for (int i2 = 0; i2 < length; i2++) {
                        String string2 = jSONArray2.getJSONObject(i2).getString("season_no");
                        String string3 = jSONArray2.getJSONObject(i2).getString("episode");
                        String string4 = jSONArray2.getJSONObject(i2).getString("DESCRIPTION");
                        String string5 = jSONArray2.getJSONObject(i2).getString("DIRECTOR");
                        String string6 = jSONArray2.getJSONObject(i2).getString("casting");
                        String string7 = jSONArray2.getJSONObject(i2).getString("cid");
                        String string8 = jSONArray2.getJSONObject(i2).getString("content_subtype");
                        String string9 = jSONArray2.getJSONObject(i2).getString("description");
                        String string10 = jSONArray2.getJSONObject(i2).getString("episodes");
                        String string11 = jSONArray2.getJSONObject(i2).getString("genere");
                        String string12 = jSONArray2.getJSONObject(i2).getString("imdb_rating");
                        String string13 = jSONArray2.getJSONObject(i2).getString("imdb_votes");
                        String string14 = jSONArray2.getJSONObject(i2).getString("landing_content");
                        String string15 = jSONArray2.getJSONObject(i2).getString("name");
                        String string16 = jSONArray2.getJSONObject(i2).getString("poster");
                        String string17 = jSONArray2.getJSONObject(i2).getString("rated");
                        String string18 = jSONArray2.getJSONObject(i2).getString("released_date");
                        String string19 = jSONArray2.getJSONObject(i2).getString("run_time");
                        String string20 = jSONArray2.getJSONObject(i2).getString("total_seasons");
                        String string21 = jSONArray2.getJSONObject(i2).getString("watched_duration");
                        String string22 = jSONArray2.getJSONObject(i2).getString("year");
                        String string23 = jSONArray2.getJSONObject(i2).getString("total_duration");
                        String string24 = jSONArray2.getJSONObject(i2).getString("link");
                        String string25 = jSONArray2.getJSONObject(i2).getString("srt_file");
                        String string26 = jSONArray2.getJSONObject(i2).getString("is_locked");
                        String string27 = jSONArray2.getJSONObject(i2).getString("is_favourite");
                        String string28 = jSONArray2.getJSONObject(i2).getString("episode_id");
                        kc.i0_2.i("getString(...)", string2);
                        kc.i0_2.i("getString(...)", string3);
                        kc.i0_2.i("getString(...)", string4);
                        kc.i0_2.i("getString(...)", string5);
                        kc.i0_2.i("getString(...)", string6);
                        kc.i0_2.i("getString(...)", string7);
                        kc.i0_2.i("getString(...)", string8);
                        kc.i0_2.i("getString(...)", string9);
                        kc.i0_2.i("getString(...)", string10);
                        kc.i0_2.i("getString(...)", string11);
                        kc.i0_2.i("getString(...)", string12);
                        kc.i0_2.i("getString(...)", string13);
                        kc.i0_2.i("getString(...)", string14);
                        kc.i0_2.i("getString(...)", string15);
                        kc.i0_2.i("getString(...)", string16);
                        kc.i0_2.i("getString(...)", string17);
                        kc.i0_2.i("getString(...)", string18);
                        kc.i0_2.i("getString(...)", string19);
                        kc.i0_2.i("getString(...)", string20);
                        kc.i0_2.i("getString(...)", string21);
                        kc.i0_2.i("getString(...)", string22);
                        kc.i0_2.i("getString(...)", string23);
                        kc.i0_2.i("getString(...)", string24);
                        kc.i0_2.i("getString(...)", string25);
                        kc.i0_2.i("getString(...)", string26);
                        kc.i0_2.i("getString(...)", string27);
                        kc.i0_2.i("getString(...)", string28);
                        // Arguments follow the order of the getString calls above, from season_no
                        // first to episode_id last.
                        arrayList.add(new ContinueWatch(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, string24, string25, string26, string27, string28));
                    }
                    // HashSet.add returns false for a cid already seen, so the first entry for
                    // each cid wins and the original order is kept; cids 5, 7, 5 keep only entries
                    // one and two.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : arrayList) {
                        if (hashSet.add(((ContinueWatch) obj5).cid)) {
                            arrayList2.add(obj5);
                        }
                    }
                    // The adapter is stored on the activity before it is attached, so any code
                    // that later reads movieAdapter gets the same instance the recycler shows.
                    ContentAdapter movieAdapter = new ContentAdapter(1, bottomNavigatorActivity, arrayList2);
                    bottomNavigatorActivity.movieAdapter = movieAdapter;
                    movieAdapter.d();
                    RecyclerView recyclerView = bottomNavigatorActivity.continueRecycler;
                    if (recyclerView == null) {
                        kc.i0_2.F("continueRecycler");
                        throw null;
                    }
                    // Read back from the activity field rather than the local variable, so the
                    // null check below guards the stored value.
                    ContentAdapter contentAdapter = bottomNavigatorActivity.movieAdapter;
                    if (contentAdapter != null) {
                        recyclerView.setAdapter(contentAdapter);
                        return cg.v.a;
                    }
                    kc.i0_2.F("continueWatchAdapter");
                    throw null;
                }
                // Reached when the first element has no CATNAME key: only a log line is written,
                // with no toast and no change to the shimmer.
                Log.d("Error", "Error");
            }
        } catch (Exception e) {
            // Catches every JSONException from the parsing and lookups above; the method then
            // still returns cg.v.a normally.
            e.printStackTrace();
        }
        return cg.v.a;
    }
}
