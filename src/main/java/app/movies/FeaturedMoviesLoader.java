/*
 * Reads a server response listing featured movies and fills the home screen's featured carousel
 * with them. h makes a fresh copy through j and runs its n, which does the work. n parses the
 * body, checks the message, and turns each array entry into a FeaturedModel. It then stores the
 * raw data text in shared preferences, drops repeated names and hands the rest to a
 * HomeItemAdapter on HomeFragment.featuredRecycler. Any parsing or lookup failure is caught and
 * printed, and the screen is left as it was.
 */
package app.movies;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FeaturedModel;
import org.json.JSONArray;
import org.json.JSONObject;
import api.HomeItemAdapter;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Each instance carries one response and the fragment to fill; both are final and j passes them
 * unchanged into every new instance.
 */
public final class FeaturedMoviesLoader extends ig.g_2 implements og.p_2 {
    public final ai.r0_2 $response;
    public final HomeFragment this$0;

    public FeaturedMoviesLoader(ai.r0_2 response, HomeFragment homeFragment, gg.f_2 continuation) {
        super(2, continuation);
        this.$response = response;
        this.this$0 = homeFragment;
    }

    /**
     * Builds a fresh instance for the given continuation through j and runs its n with the unit
     * value. It returns that same unit rather than anything n returns.
     */
    @Override
    public final Object h(Object scope, Object continuation) {
        FeaturedMoviesLoader loader = (FeaturedMoviesLoader) j(scope, (gg.f_2) continuation);
        cg.v unit = cg.v.a;
        loader.n(unit);
        return unit;
    }

    /**
     * Ignores obj; the copy shares $response and this$0 with this instance, so every copy parses
     * the same response into the same fragment.
     */
    @Override
    public final gg.f_2 j(Object obj, gg.f_2 continuation) {
        return new FeaturedMoviesLoader(this.$response, this.this$0, continuation);
    }

    @Override
    public final Object n(Object obj) {
        hg.a_2 coroutineSingletons = hg.a_2.COROUTINE_SUSPENDED;
        f5.d_2.B(obj);
        mh.l0_2 body = (mh.l0_2) this.$response.b;
        // A null body becomes the text "null" here, which org.json cannot read as an object. The
        // constructor below then throws, and the catch ends the load with nothing shown.
        String responseText = String.valueOf(body != null ? body.j() : null);
        HomeFragment homeFragment = this.this$0;
        try {
            JSONObject json = new JSONObject(responseText);
            // Only the exact message "movie available" leads to loading; any other message is just
            // logged, and a response with no message key throws into the catch.
            if (json.getString("message").equals("movie available")) {
                ArrayList movies = new ArrayList();
                // getString keeps the array as text; that text is written unchanged to preferences
                // below and parsed again into a JSONArray for the loop.
                String data = json.getString("data");
                // In this branch the carousel keeps whatever adapter it had, and preferences are
                // not written.
                if (kc.i0_2.a(json.getString("data").toString(), "null") || json.getString("data").toString().equals(null)) {
                    Toast.makeText(homeFragment.m(), "No Record found against your userID", Toast.LENGTH_LONG).show();
                } else {
                    JSONArray items = new JSONArray(data);
                    int length = items.length();
                    // Every item must hold all 21 keys, since getString throws on a missing key.
                    // One bad item therefore aborts the whole loop and leaves both the carousel
                    // and the stored text untouched.
                    for (int i = 0; i < length; i++) {
                        JSONObject item = items.getJSONObject(i);
                        kc.i0_2.i("getJSONObject(...)", item);
                        String cid = item.getString("cid");
                        kc.i0_2.i("getString(...)", cid);
                        String releasedDate = item.getString("released_date");
                        kc.i0_2.i("getString(...)", releasedDate);
                        String imdbRating = item.getString("imdb_rating");
                        kc.i0_2.i("getString(...)", imdbRating);
                        String landingContent = item.getString("landing_content");
                        kc.i0_2.i("getString(...)", landingContent);
                        String contentSubtype = item.getString("content_subtype");
                        kc.i0_2.i("getString(...)", contentSubtype);
                        String genre = item.getString("genere");
                        kc.i0_2.i("getString(...)", genre);
                        String casting = item.getString("casting");
                        kc.i0_2.i("getString(...)", casting);
                        String name = item.getString("name");
                        kc.i0_2.i("getString(...)", name);
                        String description = item.getString("description");
                        kc.i0_2.i("getString(...)", description);
                        String episodes = item.getString("episodes");
                        kc.i0_2.i("getString(...)", episodes);
                        String year = item.getString("year");
                        kc.i0_2.i("getString(...)", year);
                        String rated = item.getString("rated");
                        kc.i0_2.i("getString(...)", rated);
                        String poster = item.getString("poster");
                        kc.i0_2.i("getString(...)", poster);
                        String totalSeasons = item.getString("total_seasons");
                        kc.i0_2.i("getString(...)", totalSeasons);
                        String cityServer = item.getString("city_server");
                        kc.i0_2.i("getString(...)", cityServer);
                        String link = item.getString("link");
                        kc.i0_2.i("getString(...)", link);
                        String srtFile = item.getString("srt_file");
                        kc.i0_2.i("getString(...)", srtFile);
                        String isLocked = item.getString("is_locked");
                        kc.i0_2.i("getString(...)", isLocked);
                        String isFavourite = item.getString("is_favourite");
                        kc.i0_2.i("getString(...)", isFavourite);
                        String watchedDuration = item.getString("watched_duration");
                        kc.i0_2.i("getString(...)", watchedDuration);
                        String runTime = item.getString("run_time");
                        kc.i0_2.i("getString(...)", runTime);
                        // All 21 arguments are Strings in the FeaturedModel constructor's order,
                        // so passing them in another order would still compile but put values in
                        // the wrong fields.
                        movies.add(new FeaturedModel(cid, releasedDate, imdbRating, landingContent, contentSubtype, genre, casting, name, description, episodes, year, rated, poster, totalSeasons, cityServer, link, srtFile, isLocked, isFavourite, watchedDuration, runTime));
                    }
                    // Preferences are written only after every item has parsed. The stored text is
                    // the raw server array with repeats included, while the adapter below gets the
                    // deduplicated list.
                    Context requireContext = homeFragment.R();
                    // The home-screen widget reads the trending items as they came (its first four).
                    requireContext.getSharedPreferences("joy.zentebex.Trending", Context.MODE_PRIVATE).edit().putString("trending", data).apply();
                    HashSet seenNames = new HashSet();
                    ArrayList uniqueMovies = new ArrayList();
                    // Keep only the first movie for each name
                    for (Object movie : movies) {
                        // HashSet.add returns false for a name already seen, so order is kept and
                        // later repeats drop out: names A, B, A, C give A, B, C.
                        if (seenNames.add(((FeaturedModel) movie).name)) {
                            uniqueMovies.add(movie);
                        }
                    }
                    HomeItemAdapter homeItemAdapter = new HomeItemAdapter(requireContext, uniqueMovies);
                    RecyclerView recyclerView = homeFragment.featuredRecycler;
                    // featuredRecycler is assigned in HomeFragment.B; if it is still null, throw
                    // null raises a NullPointerException that the catch below swallows.
                    if (recyclerView == null) {
                        kc.i0_2.F("featuredRecycler");
                        throw null;
                    }
                    recyclerView.setAdapter(homeItemAdapter);
                }
            } else {
                Log.d("message", "No Movies Available");
            }
        } catch (Exception e) {
            // Every failure, from parsing to the missing recycler, ends here: nothing is shown to
            // the user and n still returns the unit value normally.
            e.printStackTrace();
        }
        return cg.v.a;
    }
}
