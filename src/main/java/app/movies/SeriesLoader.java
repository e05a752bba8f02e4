/*
 * Parses the series response into category rows and shows them on the fragment's recycler. n reads
 * the body held in the response and requires a non-null "seriesdata" array. For each category it
 * builds ChildModel rows from that category's "series" array, drops repeated cids and adds a
 * ParentModel to a shared list. After each category it stops and hides the shimmer, shows the
 * recycler and sets a new CategoryAdapter over the list so far, storing it in the fragment's
 * seriesLoader field. h and j give each run a fresh loader with the same response and fragment.
 */
package app.movies;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ai.r0_2;
import api.CategoryAdapter;
import app.model.ChildModel;
import app.model.ParentModel;
import f5.d_2;
import gg.f_2;
import hg.a_2;
import kc.i0_2;
import mh.l0_2;
import yg.z_2;

public final class SeriesLoader extends ig.g_2 implements og.p_2 {
    /**
     * Response whose field b is read as the body; a null body becomes the text "null", which fails
     * to parse as a JSON object.
     */
    public final r0_2 response;
    /**
     * Fragment whose shimmer, recycler and adapter field are updated; a null view field reaches
     * i0_2.F and a thrown null, which the outer catch only logs.
     */
    public final SeriesFragment fragment;

    public SeriesLoader(r0_2 response, SeriesFragment fragment, f_2 completion) {
        super(2, completion);
        this.response = response;
        this.fragment = fragment;
    }

    /**
     * Runs a new loader built by j at once with cg.v.a; the receiver itself does no parsing.
     */
    @Override
    public final Object h(Object _Instance, Object _Request) {
        return ((SeriesLoader) j(((z_2) _Instance), (f_2) _Request)).
                n(cg.v.a);
    }

    /**
     * Copies response and fragment into a loader bound to the new completion; obj is ignored.
     */
    @Override
    public final f_2 j(Object obj, f_2 completion) {
        return new SeriesLoader(response, fragment, completion);
    }

    /**
     * Failures are split over two catches. A JSONException inside the series parse shows a toast.
     * An unparseable body, or any other exception, is only logged under logTag and shows the user
     * nothing.
     */
    @Override
    public final Object n(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.B(obj);
        l0_2 body = (l0_2) this.response.b;
        String responseString = String.valueOf(body != null ? body.j() : null);
        SeriesFragment seriesFragment = this.fragment;
        int i = SeriesFragment.DEFAULT_VALUE;
        String logTag = "processResponsefetchAllRecordTest Exception";

        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String seriesKey = "seriesdata";
            // has together with isNull covers both an absent key and an explicit JSON null; in
            // either case the shimmer is stopped and hidden before the toast.
            if (!jsonObject.has(seriesKey) || jsonObject.isNull(seriesKey)) {
                Object shimmerView = seriesFragment.shimmerViewContainer;
                if (shimmerView == null) {
                    i0_2.F("shimmer_view_container");
                    throw null;
                }
                ((ShimmerFrameLayout) shimmerView).stopShimmer();
                shimmerView = seriesFragment.shimmerViewContainer;
                if (shimmerView == null) {
                    i0_2.F("shimmer_view_container");
                    throw null;
                }
                ((View) shimmerView).setVisibility(View.GONE);
                // The toast uses the application context when k() gives one and otherwise passes
                // null to Toast.makeText.
                Object context = seriesFragment.k();

                if (context != null) {
                    context = ((Context) context).getApplicationContext();
                }
                Toast.makeText((Context) context, "No Record found against your userID", Toast.LENGTH_LONG).show();
                return cg.v.a;
            }
            // Malformed series data only shows the "no record" message
            try {
                // A "seriesdata" value that is present but not an array makes getJSONArray throw,
                // which the inner catch turns into the toast.
                JSONArray jsonArray

                        = jsonObject.getJSONArray(seriesKey);

                i0_2.i("toString(...)", jsonArray.toString());
                JSONArray categories = new JSONArray(jsonArray.toString());

                // Zero categories skip the loop, so no adapter is set and the shimmer keeps
                // running.
                ArrayList categoryList = new ArrayList();
                int categoryCount = categories.length();
                for (int i3 = 0; i3 < categoryCount; i3++) {
                    // "series" is read as text and parsed again, so it may be a JSON array or a
                    // string holding one.
                    String seriesJson = categories.getJSONObject(i3).getString("series");

                    jsonArray = new JSONArray(seriesJson);

                    ArrayList children = new ArrayList();
                    int seriesCount = jsonArray.length();
                    // Every series row must carry all 22 keys. A missing one throws JSONException
                    // and ends the whole parse in the inner catch, after earlier categories have
                    // already been shown.
                    for (int i5 = 0; i5 < seriesCount; i5++) {
                        String getStringLabel = "getString(...)";
                        String cid = jsonArray.getJSONObject(i5).getString("cid");

                        i0_2.i(getStringLabel, cid);
                        String contentSubtype = jsonArray.getJSONObject(i5).getString("content_subtype");

                        i0_2.i(getStringLabel, contentSubtype);
                        String genre = jsonArray.getJSONObject(i5).getString("genere");

                        i0_2.i(getStringLabel, genre);
                        String name = jsonArray.getJSONObject(i5).getString("name");

                        i0_2.i(getStringLabel, name);
                        String description = jsonArray.getJSONObject(i5).getString("description");

                        i0_2.i(getStringLabel, description);
                        String episodes = jsonArray.getJSONObject(i5).getString("episodes");

                        i0_2.i(getStringLabel, episodes);
                        String year = jsonArray.getJSONObject(i5).getString("year");

                        i0_2.i(getStringLabel, year);
                        String rated = jsonArray.getJSONObject(i5).getString("rated");

                        i0_2.i(getStringLabel, rated);
                        String poster = jsonArray.getJSONObject(i5).getString("poster");

                        i0_2.i(getStringLabel, poster);
                        String totalSeasons = jsonArray.getJSONObject(i5).getString("total_seasons");

                        i0_2.i(getStringLabel, totalSeasons);
                        String episode = jsonArray.getJSONObject(i5).getString("episode");

                        i0_2.i(getStringLabel, episode);
                        String cityServer = jsonArray.getJSONObject(i5).getString("city_server");

                        i0_2.i(getStringLabel, cityServer);
                        String imdbRating = jsonArray.getJSONObject(i5).getString("imdb_rating");

                        i0_2.i(getStringLabel, imdbRating);
                        String casting = jsonArray.getJSONObject(i5).getString("casting");

                        i0_2.i(getStringLabel, casting);
                        String isFavourite = jsonArray.getJSONObject(i5).getString("is_favourite");

                        i0_2.i(getStringLabel, isFavourite);
                        String isLocked = jsonArray.getJSONObject(i5).getString("is_locked");

                        i0_2.i(getStringLabel, isLocked);
                        String watchedDuration = jsonArray.getJSONObject(i5).getString("watched_duration");

                        i0_2.i(getStringLabel, watchedDuration);
                        String runTime = jsonArray.getJSONObject(i5).getString("run_time");

                        i0_2.i(getStringLabel, runTime);
                        String seasonNo = jsonArray.getJSONObject(i5).getString("season_no");

                        i0_2.i(getStringLabel, seasonNo);
                        String episodeId = jsonArray.getJSONObject(i5).getString("episode_id");

                        i0_2.i(getStringLabel, episodeId);
                        String link = jsonArray.getJSONObject(i5).getString("link");

                        i0_2.i(getStringLabel, link);
                        String srtFile = jsonArray.getJSONObject(i5).getString("srt_file");

                        i0_2.i(getStringLabel, srtFile);
                        // "episode" takes the position the movies loader gives to slug.
                        children.add(new ChildModel(cid, contentSubtype, genre, name, description, episodes, year, rated, poster, totalSeasons, episode, cityServer, link, srtFile, imdbRating, casting, isFavourite, isLocked, watchedDuration, runTime, seasonNo, episodeId));
                    }
                    // CATNAME is read after the series rows, so if it is absent that category's
                    // rows are discarded too.
                    String catName = categories.getJSONObject(i3).getString("CATNAME");

                    i0_2.i("getString(...)", catName);
                    ArrayList uniqueChildren = new ArrayList();
                    HashSet hashSet = new HashSet();
                    // Keep only the first entry for each cid
                    Iterator it = children.iterator();

                    while (it.hasNext()) {
                        Object next = it.next();

                        // Only the first row for each cid is kept, in original order: cids "3",
                        // "3", "5" give "3" then "5".
                        if (hashSet.add(((ChildModel) next).cid)) {
                            uniqueChildren.add(next);
                        }
                    }

                    categoryList.add(new ParentModel(catName, uniqueChildren));
                    Object current = seriesFragment.shimmerViewContainer;
                    if (current == null) {
                        i0_2.F("shimmer_view_container");
                        throw null;
                    }
                    ((ShimmerFrameLayout) current).stopShimmer();
                    View view6 = seriesFragment.shimmerViewContainer;

                    if (view6 == null) {
                        i0_2.F("shimmer_view_container");
                        throw null;
                    }
                    view6.setVisibility(View.GONE);
                    current = seriesFragment.seriesRecycler;
                    if (current == null) {
                        i0_2.F("allSeriesRecycler");
                        throw null;
                    }
                    ((View) current).setVisibility(View.VISIBLE);
                    current = seriesFragment.k();
                    if (current != null) {
                        current = ((Context) current).getApplicationContext();
                    }
                    // Each pass builds a fresh adapter over the growing categoryList, so after the
                    // last pass it holds every category. The fragment stores it as seriesLoader,
                    // which SeriesViewUpdater later reads.
                    CategoryAdapter adapter2 = new CategoryAdapter((Context) current, categoryList, "Grid");

                    seriesFragment.seriesLoader = adapter2;
                    RecyclerView recyclerView = seriesFragment.seriesRecycler;

                    if (recyclerView == null) {
                        i0_2.F("allSeriesRecycler");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter2);

                }
            } catch (JSONException e) {
                // This catch shows the toast but leaves the shimmer and recycler as they were, so
                // if the first category fails the shimmer is still running.
                Object context = seriesFragment.k();

                if (context != null) {
                    context = ((Context) context).getApplicationContext();
                }
                Toast.makeText((Context) context, "No Record found against your userID", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.d(logTag, e.toString());
        }
        return cg.v.a;
    }
}
