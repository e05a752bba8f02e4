/*
 * Turns a JSON reply holding movie categories into rows for the movies screen and installs them on
 * the fragment's list. The stored response body is read as a JSON object, the "moviesdata" array
 * is walked category by category, each category's "movies" entries become ChildModel items
 * deduplicated by cid, and every category except "4K" becomes a ParentModel. The finished list
 * goes into a new CategoryAdapter, which is stored on the fragment and set on its RecyclerView
 * after the view pool is cleared. Any exception along the way is printed, and because setAdapter
 * is the last step, the list then does not receive the new adapter.
 */
package app.movies;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.CategoryAdapter;
import app.model.ChildModel;
import app.model.ParentModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MoviesLoader extends ig.g_2 implements og.p_2 {

    public final ai.r0_2 response;
    public final MoviesFragment fragment;

    /**
     * Passes 2 and the callback to the superclass; the response and fragment are kept unchanged
     * and are read later by n.
     */
    public MoviesLoader(ai.r0_2 response, MoviesFragment fragment, gg.f_2 cb) {
        super(2, cb);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // h casts its arguments, gets a fresh loader bound to the callback from j, runs n on that
        // copy with cg.v.a, and returns cg.v.a; the work happens on the copy, not on this
        // instance.
        MoviesLoader loader = (MoviesLoader) j((yg.z_2) p1, (gg.f_2) p2);
        cg.v unit = cg.v.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final gg.f_2 j(Object p1, gg.f_2 cb) {

        // The first argument is ignored; only the response, the fragment and the new callback
        // carry over to the copy.
        MoviesLoader loader = new MoviesLoader(this.response, this.fragment, cb);


        return loader;
    }


    @Override
    public final Object n(Object obj) {
        hg.a_2 suspended = hg.a_2.COROUTINE_SUSPENDED;
        f5.d_2.B(obj);

        // A missing body becomes the text "null" through String.valueOf, which JSONObject cannot
        // parse as an object, so that case ends in the catch block with nothing shown.
        mh.l0_2 body = (mh.l0_2) this.response.b;
        String allMoviesUrl = String.valueOf(body != null ? body.j() : null);

        int version = MoviesFragment.PLACEHOLDER_VERSION;

        MoviesFragment moviesFragment = this.fragment;
        try {


            JSONObject data = new JSONObject(allMoviesUrl);

            // getString returns the JSON text of an array value, so these checks pass for real
            // arrays; a key holding JSON null reads as "null" and leads to the toast, while a
            // missing key throws and is only printed.
            if (!data.getString("moviesdata").equals(null) && !data.getString("moviesdata").equals("null")
                    && !data.getString("seriesdata").equals(null) && !data.getString("seriesdata").equals("null")) {

                JSONArray arrayMovies = data.getJSONArray("moviesdata");
                // seriesdata must also parse as an array here, or the whole load ends in the
                // catch, even though only moviesdata is turned into rows.
                JSONArray arraySeries = data.getJSONArray("seriesdata");

                if (arrayMovies.equals("null") || arrayMovies.equals(null) || arraySeries.equals("null") || arraySeries.equals(null)) {

                    Toast.makeText(moviesFragment.k(), "No Record found against your userID", Toast.LENGTH_LONG).show();
                } else {

                    // The movies array is serialized and parsed again, giving a separate JSONArray
                    // for the loop to read.
                    String jsonarray = arrayMovies.toString();
                    JSONArray array = new JSONArray(jsonarray);
                    ArrayList<ParentModel> dataList = new ArrayList();

                    for (int i = 0; i < array.length(); i++) {

                        // The "movies" value may be a nested array or a string holding array text,
                        // since getString yields JSON text for both; it is parsed before the 4K
                        // test, so a malformed value even in the 4K category aborts the whole
                        // load.
                        String moviesCat = array.getJSONObject(i).getString("movies");

                        JSONArray newArray = new JSONArray(moviesCat);

                        // The 4K category is left out of the list
                        if (!array.getJSONObject(i).getString("CATNAME").equals("4K")) {

                            List<ChildModel> data12 = new ArrayList();

                            for (int j = 0; j < newArray.length(); ++j) {

                                // Every field below is required: a missing key in any item throws,
                                // and the catch discards all categories built so far.
                                String cid = newArray.getJSONObject(j).getString("cid");
                                kc.i0_2.i("getString(...)", cid);

                                String contentSubtype = newArray.getJSONObject(j).getString("content_subtype");
                                kc.i0_2.i("getString(...)", contentSubtype);

                                String genre = newArray.getJSONObject(j).getString("genere");
                                kc.i0_2.i("getString(...)", genre);


                                String name = newArray.getJSONObject(j).getString("name");
                                kc.i0_2.i("getString(...)", name);


                                String description = newArray.getJSONObject(j).getString("description");
                                kc.i0_2.i("getString(...)", description);


                                String episodes = newArray.getJSONObject(j).getString("episodes");
                                kc.i0_2.i("getString(...)", episodes);

                                String year = newArray.getJSONObject(j).getString("year");
                                kc.i0_2.i("getString(...)", year);

                                String rated = newArray.getJSONObject(j).getString("rated");
                                kc.i0_2.i("getString(...)", rated);


                                String poster = newArray.getJSONObject(j).getString("poster");
                                kc.i0_2.i("getString(...)", poster);


                                String totalSeasons = newArray.getJSONObject(j).getString("total_seasons");
                                kc.i0_2.i("getString(...)", totalSeasons);

                                // slug and cityServer are passed to ChildModel as these fixed
                                // literal strings rather than read from the item.
                                String slug = "slug";

                                String cityServer = "city_server";

                                String link = newArray.getJSONObject(j).getString("link");
                                kc.i0_2.i("getString(...)", link);

                                String srtFile = newArray.getJSONObject(j).getString("srt_file");
                                kc.i0_2.i("getString(...)", srtFile);

                                String imdbRating = newArray.getJSONObject(j).getString("imdb_rating");
                                kc.i0_2.i("getString(...)", imdbRating);

                                String casting = newArray.getJSONObject(j).getString("casting");
                                kc.i0_2.i("getString(...)", casting);

                                String isFavourite = newArray.getJSONObject(j).getString("is_favourite");
                                kc.i0_2.i("getString(...)", isFavourite);

                                String isLocked = newArray.getJSONObject(j).getString("is_locked");
                                kc.i0_2.i("getString(...)", isLocked);

                                String watchedDuration = newArray.getJSONObject(j).getString("watched_duration");
                                kc.i0_2.i("getString(...)", watchedDuration);

                                String runTime = newArray.getJSONObject(j).getString("run_time");
                                kc.i0_2.i("getString(...)", runTime);

                                String seasonNo = newArray.getJSONObject(j).getString("season_no");
                                kc.i0_2.i("getString(...)", seasonNo);

                                String episodeId = newArray.getJSONObject(j).getString("episode_id");
                                kc.i0_2.i("getString(...)", episodeId);


                                ChildModel mplayerchild = new ChildModel(cid, contentSubtype, genre, name, description, episodes, year, rated, poster, totalSeasons, slug, cityServer, link, srtFile, imdbRating, casting, isFavourite, isLocked, watchedDuration, runTime, seasonNo, episodeId);
                                data12.add(mplayerchild);
                            }
                            String xyz = array.getJSONObject(i).getString("CATNAME");
                            kc.i0_2.i("getString(...)", xyz);

                            Set<String> bucket1 = new HashSet<>();

                            ArrayList<ChildModel> dataList1 = new ArrayList();

                            // Keep only the first entry for each cid
                            for (ChildModel child : data12) {
                                // HashSet.add returns false for a cid already seen, so items with
                                // cids "7", "9", "7" keep only the first "7" and the "9", in their
                                // original order.
                                if (bucket1.add(child.cid)) {
                                    dataList1.add(child);
                                }
                            }
                            // A category with no movies still produces a row, with an empty child
                            // list.
                            dataList.add(new ParentModel(xyz, dataList1));
                        }
                    }

                    Context context = moviesFragment.k();
                    // Falls back to a null context when moviesFragment.k() returns null; the
                    // adapter field is replaced here, before any view check, so it changes even if
                    // a later check fails.
                    moviesFragment.adapter = new CategoryAdapter(context != null ? context.getApplicationContext() : null, dataList, "Horizontal");

                    RecyclerView recyclerView = moviesFragment.recyclerView;

                    if (recyclerView == null) {
                        // If F returns, throw null raises a NullPointerException, which the
                        // surrounding catch prints.
                        kc.i0_2.F("allMoviesRecycler");
                        throw null;
                    }

                    // Keeps one cached view per category row: with 5 categories, up to 5 rows stay
                    // off-screen without going back to the pool.
                    recyclerView.setItemViewCacheSize(dataList.size());

                    recyclerView = moviesFragment.recyclerView;

                    if (recyclerView == null) {
                        kc.i0_2.F("allMoviesRecycler");
                        throw null;
                    }

                    // Empty every scrap heap of the recycled view pool
                    RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
                    int index = 0;

                    pool.clear();

                    d2.e0_2 adapter = moviesFragment.adapter;

                    if (adapter == null) {
                        kc.i0_2.F("parentDataAdapter");
                        throw null;
                    }
                    // d() is called on the new adapter before it is attached to the RecyclerView.
                    adapter.d();

                    recyclerView = moviesFragment.recyclerView;

                    if (recyclerView == null) {
                        kc.i0_2.F("allMoviesRecycler");
                        throw null;
                    }

                    CategoryAdapter categoryAdapter = moviesFragment.adapter;

                    if (categoryAdapter == null) {
                        kc.i0_2.F("parentDataAdapter");
                        throw null;
                    }

                    recyclerView.setAdapter(categoryAdapter);
                }
            } else {
                // Reached when either data key holds JSON null.
                Toast.makeText(moviesFragment.k(), "No Record found against your userID", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Parsing and view errors are only printed; no message reaches the user.
            e.printStackTrace();
        }

        return cg.v.a;
    }
}
