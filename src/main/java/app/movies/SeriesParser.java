/*
 * Turns a series list response into grouped rows for a SeriesFragment as one coroutine step. h
 * builds a fresh copy through j and runs n on it with the unit value. n reads the body text, takes
 * the "seriesdata" array, and for each category except "4K" builds ChildModel entries from its
 * "series" array, keeps one entry per cid and wraps them in a ParentModel named by "CATNAME". The
 * rows go into a new horizontal CategoryAdapter that is stored on the fragment and set on its
 * seriesRecycler. When "seriesdata" reads as the text "null", a long toast reports that no record
 * was found.
 */
package app.movies;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import ai.Response;
import api.CategoryAdapter;
import app.model.ChildModel;
import app.model.ParentModel;
import kotlin.jvm.internal.Intrinsics;
import mh.ResponseBody;

public final class SeriesParser extends ig.g_2 implements og.p_2 {
    public final Response response;
    public final SeriesFragment fragment;

    /**
     * The response and fragment are kept so that j can copy them into each new instance.
     */
    public SeriesParser(Response response, SeriesFragment seriesFragment, gg.f_2 continuation) {
        super(2, continuation);
        this.response = response;
        this.fragment = seriesFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SeriesParser seriesParser = (SeriesParser) j(obj, (gg.f_2) obj2);
        cg.v unit = cg.v.a;
        seriesParser.n(unit);
        return unit;
    }

    @Override
    public final gg.f_2 j(Object obj, gg.f_2 continuation) {
        return new SeriesParser(this.response, this.fragment, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // A missing body becomes the text "null". new JSONObject then throws on it, the exception
        // is printed, and the fragment's adapter is left as it was.
        ResponseBody body = (ResponseBody) this.response.b;
        String responseText = String.valueOf(body != null ? body.j() : null);
        int defaultFlag = SeriesFragment.DEFAULT_VALUE;
        SeriesFragment seriesFragment = this.fragment;
        try {
            JSONObject object = new JSONObject(responseText);
            Context context;
            Context applicationContext;
            // getString throws if "seriesdata" is absent, which ends in the catch. Only a value
            // whose text is "null" reaches the toast branch.
            if (!object.getString("seriesdata").toString().equals(null)
                    && !Intrinsics.areEqual(object.getString("seriesdata").toString(), "null")) {
                JSONArray arry = object.getJSONArray("seriesdata");
                if (!arry.equals("null") && !arry.equals(null)) {
                    JSONArray parent = new JSONArray(arry.toString());
                    ArrayList parentArrayList = new ArrayList();
                    int parentLength = parent.length();
                    for (int i = 0; i < parentLength; i++) {
                        // "series" is read as a string and parsed again as an array, so it may
                        // hold an array or the JSON text of one. It is parsed before the "4K"
                        // check, so a bad value aborts the parse even for a skipped category.
                        JSONArray child = new JSONArray(parent.getJSONObject(i).getString("series"));
                        // A "4K" category adds no row at all.
                        if (!parent.getJSONObject(i).getString("CATNAME").equals("4K")) {
                            ArrayList childArrayList = new ArrayList();
                            int childLength = child.length();
                            // All 22 keys must be present in each entry. A missing key throws
                            // JSONException, which drops every row built so far and sets no
                            // adapter.
                            for (int j = 0; j < childLength; j++) {
                                String cid = child.getJSONObject(j).getString("cid");
                                String contentSubtype = child.getJSONObject(j).getString("content_subtype");
                                String genere = child.getJSONObject(j).getString("genere");
                                String name = child.getJSONObject(j).getString("name");
                                String description = child.getJSONObject(j).getString("description");
                                String episodes = child.getJSONObject(j).getString("episodes");
                                String year = child.getJSONObject(j).getString("year");
                                String rated = child.getJSONObject(j).getString("rated");
                                String poster = child.getJSONObject(j).getString("poster");
                                String totalSeasons = child.getJSONObject(j).getString("total_seasons");
                                String episode = child.getJSONObject(j).getString("episode");
                                String cityServer = child.getJSONObject(j).getString("city_server");
                                String link = child.getJSONObject(j).getString("link");
                                String srtFile = child.getJSONObject(j).getString("srt_file");
                                String imdbRating = child.getJSONObject(j).getString("imdb_rating");
                                String casting = child.getJSONObject(j).getString("casting");
                                String isFavourite = child.getJSONObject(j).getString("is_favourite");
                                String isLocked = child.getJSONObject(j).getString("is_locked");
                                String watchedDuration = child.getJSONObject(j).getString("watched_duration");
                                String runTime = child.getJSONObject(j).getString("run_time");
                                String seasonNo = child.getJSONObject(j).getString("season_no");
                                String episodeId = child.getJSONObject(j).getString("episode_id");
                                childArrayList.add(new ChildModel(cid, contentSubtype, genere, name, description, episodes, year,
                                        rated, poster, totalSeasons, episode, cityServer, link, srtFile, imdbRating,
                                        casting, isFavourite, isLocked, watchedDuration, runTime, seasonNo, episodeId));
                            }
                            String childCat = parent.getJSONObject(i).getString("CATNAME");
                            // Keeps only the first entry for each cid
                            HashSet seenIds = new HashSet();
                            ArrayList uniqueChildren = new ArrayList();
                            for (Object element : childArrayList) {
                                // HashSet.add returns false for a repeated cid, so later copies
                                // are skipped and order is kept. For example, cids 7, 9, 7 give
                                // the entries 7 and 9.
                                if (seenIds.add(((ChildModel) element).cid)) {
                                    uniqueChildren.add(element);
                                }
                            }
                            // A category still gets a row when its "series" array is empty.
                            parentArrayList.add(new ParentModel(childCat, uniqueChildren));
                        }
                    }
                    Context activity = seriesFragment.k();
                    // The adapter gets the application context, or null if the fragment has no
                    // activity. The new adapter replaces any earlier seriesLoader.
                    Context adapterContext = activity != null ? activity.getApplicationContext() : null;
                    CategoryAdapter categoryAdapter = new CategoryAdapter(adapterContext, parentArrayList, "Horizontal");
                    seriesFragment.seriesLoader = categoryAdapter;
                    seriesFragment.seriesRecycler.setAdapter(categoryAdapter);
                } else {
                    context = seriesFragment.k();
                    if (context == null) {
                        applicationContext = null;
                    } else {
                        applicationContext = context.getApplicationContext();
                    }
                    Toast.makeText(applicationContext, "No Record found against your userID", Toast.LENGTH_LONG).show();
                }
            } else {
                context = seriesFragment.k();
                if (context == null) {
                    applicationContext = null;
                } else {
                    applicationContext = context.getApplicationContext();
                }
                Toast.makeText(applicationContext, "No Record found against your userID", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cg.v.a;
    }
}
