/*
 * Turns a filter-page response into list rows. The body is read from the shared result holder and
 * parsed as JSON, and each movie object becomes a ChildModel appended to the activity's items.
 * invoke runs h, which makes a fresh parser through j and calls n on it, so the parse happens at
 * once on the calling thread. Only the rows added by this call are given to the adapter, and then
 * d is called on it. A literal "null" moviesData marks the activity as loaded, and parse or key
 * errors inside the try are caught and logged, not thrown.
 */
package app.callbacks;

import android.util.Log;

import com.zentebex.joy.joymob.FilterActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ai.r0_2;
import api.MediaListAdapter;
import app.model.ChildModel;
import cg.v;
import f5.d_2;
import gg.f_2;
import hg.a_2;
import ig.g_2;
import kc.i0_2;
import mh.l0_2;
import og.p_2;
import yg.z_2;

public final class MovieListParser extends g_2 implements p_2 {
    /**
     * Holds the response, whose b field is read only when n runs, so it must be set before invoke
     * is called.
     */
    public final r0_2 resultHolder;
    public final FilterActivity activity;

    public MovieListParser(r0_2 responseHolder, FilterActivity activity, f_2 callback) {
        super(2, callback);
        this.resultHolder = responseHolder;
        this.activity = activity;
    }

    /** As the filter page loader builds it, with no completion yet. */
    public MovieListParser(r0_2 responseHolder, FilterActivity activity) {
        this(responseHolder, activity, null);
    }

    /** Runs the parse at once, as the filter page loader calls it (parseListMovies()) on the main thread. */
    public final Object invoke() {
        return h(null, null);
    }

    @Override
    public final Object h(Object helper, Object callback) {
        MovieListParser parser = (MovieListParser) j((z_2) helper, (f_2) callback);
        v result = v.a;
        parser.n(result);
        return result;
    }

    @Override
    public final f_2 j(Object helper, f_2 callback) {
        return new MovieListParser(resultHolder, activity, callback);
    }

    @Override
    public final Object n(Object result) {
        int i;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.B(result);
        Object res = this.resultHolder.b;
        i0_2.g(res);
        String string = ((l0_2) res).j();
        Log.e("Response_Check", string.toString());
        // An empty body skips all parsing and leaves the activity's loaded flag and items
        // unchanged.
        if (string.length() > 0) {
            FilterActivity filterActivity = this.activity;
            try {
                JSONObject json = new JSONObject(string);
                // Only the text "null" counts as no data here; a missing moviesData key makes
                // getString throw and lands in the outer catch instead.
                if (json.getString("moviesData").toString().equals(null) || i0_2.a(json.getString("moviesData").toString(), "null")) {
                    Log.d("Empty", "Empty");
                    filterActivity.loaded = true;
                } else {
                    // Both moviesData and its first object's movies value are read as strings and
                    // parsed again, and the movie list is the first element of that inner array;
                    // if that element is missing or not an array, optJSONArray gives null and the
                    // length call throws into the outer catch.
                    JSONArray jSONArray = new JSONArray(new JSONArray(json.getString("moviesData")).getJSONObject(0).getString("movies")).optJSONArray(0);
                    // An empty movie list adds nothing and, unlike the "null" case, does not set
                    // loaded.
                    if (jSONArray.length() != 0) {
                        int length = jSONArray.length();
                        ArrayList<ChildModel> arrayList = filterActivity.items;
                        // Records where this batch begins: with 10 rows already present and 5
                        // parsed, the slice from 10 to 15 goes to the adapter.
                        int start = arrayList.size();
                        // Rows are appended one at a time, so if a later object lacks any key, the
                        // earlier rows stay in items but the adapter update below is skipped.
                        for (i = 0; i < length; i++) {
                            String string2 = jSONArray.getJSONObject(i).getString("cid");
                            i0_2.i("getString(...)", string2);
                            String string3 = jSONArray.getJSONObject(i).getString("content_subtype");
                            i0_2.i("getString(...)", string3);
                            String string4 = jSONArray.getJSONObject(i).getString("genere");
                            i0_2.i("getString(...)", string4);
                            String string5 = jSONArray.getJSONObject(i).getString("name");
                            i0_2.i("getString(...)", string5);
                            String string6 = jSONArray.getJSONObject(i).getString("description");
                            i0_2.i("getString(...)", string6);
                            String string7 = jSONArray.getJSONObject(i).getString("episodes");
                            i0_2.i("getString(...)", string7);
                            String string8 = jSONArray.getJSONObject(i).getString("year");
                            i0_2.i("getString(...)", string8);
                            String string9 = jSONArray.getJSONObject(i).getString("rated");
                            i0_2.i("getString(...)", string9);
                            String string10 = jSONArray.getJSONObject(i).getString("poster");
                            i0_2.i("getString(...)", string10);
                            String string11 = jSONArray.getJSONObject(i).getString("total_seasons");
                            i0_2.i("getString(...)", string11);
                            String string12 = jSONArray.getJSONObject(i).getString("link");
                            i0_2.i("getString(...)", string12);
                            String string13 = jSONArray.getJSONObject(i).getString("srt_file");
                            i0_2.i("getString(...)", string13);
                            String string14 = jSONArray.getJSONObject(i).getString("imdb_rating");
                            i0_2.i("getString(...)", string14);
                            String string15 = jSONArray.getJSONObject(i).getString("casting");
                            i0_2.i("getString(...)", string15);
                            String string16 = jSONArray.getJSONObject(i).getString("is_favourite");
                            i0_2.i("getString(...)", string16);
                            String string17 = jSONArray.getJSONObject(i).getString("is_locked");
                            i0_2.i("getString(...)", string17);
                            String string18 = jSONArray.getJSONObject(i).getString("watched_duration");
                            i0_2.i("getString(...)", string18);
                            String string19 = jSONArray.getJSONObject(i).getString("run_time");
                            i0_2.i("getString(...)", string19);
                            String string20 = jSONArray.getJSONObject(i).getString("season_no");
                            i0_2.i("getString(...)", string20);
                            String string21 = jSONArray.getJSONObject(i).getString("episode_id");
                            i0_2.i("getString(...)", string21);
                            // slug and city_server are fixed literals, not values read from the
                            // JSON object.
                            arrayList.add(new ChildModel(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, "slug", "city_server", string12, string13, string14, string15, string16, string17, string18, string19, string20, string21));
                        }
                        MediaListAdapter adapter = filterActivity.adapter;
                        if (adapter != null) {
                            i0_2.j("list", arrayList);
                            try {
                                // The list is the activity's items, whose newly added part the adapter's
                                // items then also receive; the items only accumulate across calls.
                                adapter.items.addAll(arrayList.subList(start, arrayList.size()));
                                adapter.d();
                            } catch (Exception e) {
                                Log.e("Exception_check", e.toString());
                            }
                        } else {
                            // If the adapter was never set and i0_2.F returns, throw null raises a
                            // NullPointerException that the outer catch logs, after the rows were
                            // already added to items.
                            i0_2.F("searchAdapter");
                            throw null;
                        }
                    }
                }
            } catch (Exception e2) {
                // Catches every failure from parsing through the adapter check, so errors inside
                // the try never leave n.
                Log.d("EXCEPTION_CHECK", e2.toString());
            }
        }
        return v.a;
    }
}
