/*
 * Turns the server response for the movies list into category rows and puts them on the fragment's
 * views. n reads the body held in the response and parses it as JSON. For each entry of
 * "moviesdata" it builds one ParentModel holding ChildModel rows from that entry's "movies" array,
 * dropping repeated cids. After each category it stops and hides the shimmer, shows the recycler
 * and sets a new CategoryAdapter over the list built so far. h and j give each run a fresh loader
 * holding the same response and fragment, and parse failures end in showNoRecords.
 */
package app.movies;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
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

public final class AllMoviesLoader extends ig.g_2 implements og.p_2 {
    /**
     * Response whose field b carries the body that n reads; it is cast to l0_2 and turned into
     * text through j().
     */
    public final r0_2 response;
    /**
     * Fragment whose shimmer, recycler, category text, adapter and empty-state views n updates; a
     * null view field reaches i0_2.F and then throw null.
     */
    public final MoviesFragment fragment;

    /**
     * completion is handed to the superclass along with 2; response and fragment are kept for n
     * and for the copies j makes.
     */
    public AllMoviesLoader(r0_2 response, MoviesFragment fragment, f_2 completion) {
        super(2, completion);
        this.response = response;
        this.fragment = fragment;
    }

    /**
     * Builds a new loader through j with the given completion and runs its n at once with cg.v.a,
     * so the receiver itself does no parsing.
     */
    @Override
    public final Object h(Object _Instance, Object _Request) {
        return ((AllMoviesLoader) j(((z_2) _Instance), (f_2) _Request)).n(cg.v.a);
    }

    /**
     * Copies response and fragment into a new loader bound to the given completion; obj is not
     * used.
     */
    @Override
    public final f_2 j(Object obj, f_2 completion) {
        return new AllMoviesLoader(response, fragment, completion);
    }

    /**
     * Does the whole parse and UI update in one pass, and each return gives cg.v.a. A body that is
     * not a JSON object, a missing key or a non-array value throws and lands in the catch, which
     * calls showNoRecords.
     */
    @Override
    public final Object n(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.B(obj);
        l0_2 body = (l0_2) this.response.b;
        // A missing body becomes the text "null", which the JSONObject constructor rejects, so the
        // catch below stops the shimmer and shows the no-record message.
        String responseString = String.valueOf(body != null ? body.j() : null);
        MoviesFragment moviesFragment = this.fragment;
        int i = MoviesFragment.PLACEHOLDER_VERSION;
        String noRecordMessage = "No Record found against your userID";

        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // When the i0_2.a test of the "moviesdata" text against "null" passes, only a toast is
            // shown and n returns, leaving the shimmer and recycler as they are. A missing key
            // makes getString throw, which ends in the catch instead.
            if (i0_2.a(jsonObject.getString("moviesdata").toString(), "null") || jsonObject.getString("moviesdata").toString().equals(null)) {
                Toast.makeText(moviesFragment.k(), noRecordMessage, Toast.LENGTH_LONG).show();
                return cg.v.a;
            }
            // getJSONArray throws if "moviesdata" is present but not an array, so a string or
            // object value ends in the catch.
            String content = jsonObject.getJSONArray("moviesdata").toString();

            if (i0_2.a(content, "null") || content.equals(null)) {
                Toast.makeText(moviesFragment.k(), noRecordMessage, Toast.LENGTH_LONG).show();
                return cg.v.a;
            } else {
                JSONArray categories = new JSONArray(content);

                ArrayList list = new ArrayList();
                int index = 0;
                int count = categories.length();
                // An empty array stops the shimmer and shows the toast here, because with zero
                // categories the loop would set no adapter and leave the shimmer running.
                if (count == 0) {
                    showNoRecords(moviesFragment, noRecordMessage);
                    return cg.v.a;
                }
                while (index < count) {
                    // "movies" may be a JSON array or a string holding one, since getString gives
                    // its JSON text, which is parsed again below.
                    String moviesJson = categories.getJSONObject(index).getString("movies");

                    String getStringLabel = "getString(...)";
                    JSONArray movies = new JSONArray(moviesJson);
                    movies.length();
                    ArrayList children = new ArrayList();
                    int movieCount = movies.length();
                    // Every movie must carry all 22 keys. One missing key throws, skips the rest
                    // of the response and goes to the catch, while categories already set on the
                    // recycler in earlier passes stay on screen.
                    for (int i2 = 0; i2 < movieCount; i2++) {
                        String cid = movies.getJSONObject(i2).getString("cid");

                        i0_2.i(getStringLabel, cid);
                        String contentSubtype = movies.getJSONObject(i2).getString("content_subtype");

                        i0_2.i(getStringLabel, contentSubtype);
                        String genre = movies.getJSONObject(i2).getString("genere");

                        i0_2.i(getStringLabel, genre);
                        String name = movies.getJSONObject(i2).getString("name");

                        i0_2.i(getStringLabel, name);
                        String description = movies.getJSONObject(i2).getString("description");

                        i0_2.i(getStringLabel, description);
                        String episodes = movies.getJSONObject(i2).getString("episodes");

                        i0_2.i(getStringLabel, episodes);
                        String year = movies.getJSONObject(i2).getString("year");

                        i0_2.i(getStringLabel, year);
                        String rated = movies.getJSONObject(i2).getString("rated");

                        i0_2.i(getStringLabel, rated);
                        String poster = movies.getJSONObject(i2).getString("poster");

                        i0_2.i(getStringLabel, poster);
                        String totalSeasons = movies.getJSONObject(i2).getString("total_seasons");

                        i0_2.i(getStringLabel, totalSeasons);
                        String slug = movies.getJSONObject(i2).getString("slug");

                        i0_2.i(getStringLabel, slug);
                        String cityServer = movies.getJSONObject(i2).getString("city_server");

                        i0_2.i(getStringLabel, cityServer);
                        String link = movies.getJSONObject(i2).getString("link");

                        i0_2.i(getStringLabel, link);
                        String srtFile = movies.getJSONObject(i2).getString("srt_file");

                        i0_2.i(getStringLabel, srtFile);
                        String imdbRating = movies.getJSONObject(i2).getString("imdb_rating");

                        i0_2.i(getStringLabel, imdbRating);
                        String casting = movies.getJSONObject(i2).getString("casting");

                        i0_2.i(getStringLabel, casting);
                        String isFavourite = movies.getJSONObject(i2).getString("is_favourite");

                        i0_2.i(getStringLabel, isFavourite);
                        String isLocked = movies.getJSONObject(i2).getString("is_locked");

                        i0_2.i(getStringLabel, isLocked);
                        String watchedDuration = movies.getJSONObject(i2).getString("watched_duration");

                        i0_2.i(getStringLabel, watchedDuration);
                        String runTime = movies.getJSONObject(i2).getString("run_time");

                        i0_2.i(getStringLabel, runTime);
                        String seasonNo = movies.getJSONObject(i2).getString("season_no");

                        i0_2.i(getStringLabel, seasonNo);
                        String episodeId = movies.getJSONObject(i2).getString("episode_id");

                        i0_2.i(getStringLabel, episodeId);
                        // The arguments must follow the ChildModel constructor order, with slug in
                        // the eleventh place; the order of the reads above does not matter.
                        children.add(new ChildModel(cid, contentSubtype, genre, name, description, episodes, year, rated, poster, totalSeasons, slug, cityServer, link, srtFile, imdbRating, casting, isFavourite, isLocked, watchedDuration, runTime, seasonNo, episodeId));
                    }
                    // CATNAME is read after the movies, so a category with good movies but no
                    // CATNAME still throws before any of it is shown.
                    String catName = categories.getJSONObject(index).getString("CATNAME");
                    i0_2.i(getStringLabel, catName);
                    ArrayList uniqueChildren = new ArrayList();
                    HashSet hashSet = new HashSet();
                    // Keep only the first entry for each cid
                    Iterator it = children.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();

                        // HashSet.add returns false for a cid already seen, so cids "7", "9", "7"
                        // keep the first "7" and the "9", in their original order.
                        if (hashSet.add(((ChildModel) next).cid)) {
                            uniqueChildren.add(next);
                        }
                    }

                    list.add(new ParentModel(catName, uniqueChildren));
                    // The view and adapter updates run inside the loop, so after N categories the
                    // adapter has been rebuilt N times and the last one holds all of them. Zero
                    // categories are handled before the loop.
                    View view = moviesFragment.shimmerContainer;

                    if (view == null) {
                        i0_2.F("shimmer_view_container");
                        throw null;
                    }
                    ((ShimmerFrameLayout) view).stopShimmer();
                    View view2 = moviesFragment.shimmerContainer;

                    if (view2 == null) {
                        i0_2.F("shimmer_view_container");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                    View view3 = moviesFragment.recyclerView;

                    if (view3 == null) {
                        i0_2.F("allMoviesRecycler");
                        throw null;
                    }
                    view3.setVisibility(View.VISIBLE);

                    Context applicationContext = null;
                    // When k() is null the adapter is given a null context, and the loop goes on.
                    Context context = moviesFragment.k();
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    }

                    // The adapter is built over the shared list, so each new adapter covers every
                    // category parsed so far; "Grid" is passed as a fixed argument.
                    CategoryAdapter adapter2 = new CategoryAdapter(applicationContext, list, "Grid");

                    moviesFragment.adapter = adapter2;
                    RecyclerView recyclerView = moviesFragment.recyclerView;

                    if (recyclerView == null) {
                        i0_2.F("allMoviesRecycler");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter2);
                    TextView textView = moviesFragment.catText;
                    if (textView == null) {
                        i0_2.F("allCatText");
                        throw null;
                    }
                    // When the category label reads "TV Series", the empty-state view is shown and
                    // the recycler and shimmer are hidden, even though the adapter was just set.
                    // This check runs again on every pass.
                    if (textView.getText().equals("TV Series")) {
                        View targetView = moviesFragment.nothingToShow;
                        if (targetView == null) {
                            i0_2.F("nothingToShow");
                            throw null;
                        }
                        targetView.setVisibility(View.VISIBLE);
                        targetView = moviesFragment.recyclerView;
                        if (targetView == null) {
                            i0_2.F("allMoviesRecycler");
                            throw null;
                        }
                        targetView.setVisibility(View.GONE);
                        View view6 = moviesFragment.shimmerContainer;

                        if (view6 == null) {
                            i0_2.F("shimmer_view_container");
                            throw null;
                        }
                        view6.setVisibility(View.GONE);
                    }
                    index++;
                }
                return cg.v.a;
            }
        } catch (Exception e) {
            // Any exception from parsing or view access ends here, including the
            // NullPointerException from throw null after a missing view.
            e.printStackTrace();
            showNoRecords(moviesFragment, noRecordMessage);
        }
        return cg.v.a;
    }

    /**
     * Fallback that checks for null: it stops and hides the shimmer only when the view exists and
     * shows the toast only when k() gives a context. It does not repeat the throwing null checks
     * used in the loop.
     */
    private static void showNoRecords(MoviesFragment moviesFragment, String message) {
        View view = moviesFragment.shimmerContainer;
        if (view != null) {
            ((ShimmerFrameLayout) view).stopShimmer();
            view.setVisibility(View.GONE);
        }
        Context context = moviesFragment.k();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
