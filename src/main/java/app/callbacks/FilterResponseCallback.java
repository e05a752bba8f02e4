/*
 * Turns the server's filter responses into a list of media items shown in the filter screen's
 * recycler. A FilterResponseCallback is built with the owning FilterActivity and a mode, and
 * onResponse picks one of three parsing paths by that mode. Each path appends a ChildModel per
 * JSON entry to the activity's shared items list, copies it without duplicates, wraps the copy in
 * a new MediaListAdapter and swaps the shimmer placeholder for the recycler. Mode 1 can instead
 * show the nothingToShow view when the server reports no movies, and onFailure makes the same call
 * in every mode. The activity's views must be set before a response arrives, or the branch ends by
 * throwing.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ai.Call;
import ai.Callback;
import ai.Response;
import app.util.JsonUtils;
import api.MediaListAdapter;
import app.model.ChildModel;
import app.data.MovieKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentebex.joy.joymob.FilterActivity;
import kc.Intrinsics;
import mh.ResponseBody;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilterResponseCallback implements Callback {
    /**
     * Target of every write in onResponse: its items list is appended to and never cleared here,
     * and its adapter, shimmerContainer, recycler and nothingToShowView fields are read or
     * replaced on each response.
     */
    public final FilterActivity activity;
    // Selects which kind of filter response this callback handles.
    public final int mode;

    /**
     * Stores both values without checks; any mode other than 0 or 1 selects the default parsing
     * path in onResponse.
     */
    public FilterResponseCallback(FilterActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * All three branches make the identical call with the call, the throwable and the text Error,
     * so mode has no effect on failures. No view is touched here, so nothing in this method stops
     * the shimmer after a failed request.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                return;
            case 1:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                return;
            default:
                com.google.android.gms.internal.measurement.i2_2.z("call", call, "t", t, "Error");
                return;
        }
    }

    /**
     * Dispatches on mode to one of three parsers. Modes 0 and 1 let JSON errors escape through the
     * outer catch and sneakyThrow, while the default mode catches them itself and shows a toast. A
     * missing body becomes the text null through String.valueOf, which the JSONObject constructor
     * rejects with a JSONException.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        try {
            Intrinsics.checkNotNullParameter("call", call);
            Intrinsics.checkNotNullParameter("response", response);
            // mode is final, so a given instance takes the same branch on every response.
            switch (this.mode) {
                case 0:
                    ResponseBody responseBody = (ResponseBody) response.body;
                    JSONObject jSONObject = new JSONObject(String.valueOf(responseBody != null ? responseBody.string() : null));
                    FilterActivity filterActivity = this.activity;
                    // The shimmer is hidden and the recycler shown before any parsing happens. If
                    // parsing fails later, the recycler stays visible with whatever adapter it had
                    // before.
                    ShimmerFrameLayout shimmerFrameLayout = filterActivity.shimmerContainer;
                    // Parsing runs only when the shimmer exists; a null shimmerContainer skips
                    // this whole block and reaches the throw at the end of case 0.
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.stopShimmer();
                        View view = filterActivity.shimmerContainer;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            View view2 = filterActivity.recycler;
                            if (view2 == null) {
                                // If the recycler is missing the branch ends by throwing; the
                                // throw null after the call ensures that even if the call
                                // returned.
                                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                throw null;
                            }
                            view2.setVisibility(View.VISIBLE);
                            Log.d("data", jSONObject.toString());
                            // moviesData may hold a JSON array directly or a string containing
                            // one, since getString returns the text form either way and the next
                            // line reparses it.
                            String string = jSONObject.getString("moviesData");
                            JSONArray jSONArray = new JSONArray(string);
                            // Walks a nested path: element 0 of moviesData, its movies field
                            // reparsed as an array, then that array's element 0, which must itself
                            // be an array. For moviesData [{movies: [[m1, m2]]}] the loop below
                            // sees m1 and m2. If element 0 is not an array, optJSONArray yields
                            // null and the following length call throws a NullPointerException.
                            JSONArray optJSONArray = new JSONArray(jSONArray.getJSONObject(0).getString("movies")).optJSONArray(0);
                            optJSONArray.length();
                            int length = optJSONArray.length();
                            int i2 = 0;
                            // The loop has no exit condition of its own: each pass either appends
                            // one entry or, once i2 reaches length, builds the adapter and returns
                            // from onResponse. With an empty inner array the first pass goes
                            // straight to the adapter step.
                            while (true) {
                                ArrayList<ChildModel> arrayList = filterActivity.items;
                                if (i2 >= length) {
                                    // Keeps the first ChildModel for each combination of cid,
                                    // episodeId and name, as judged by MovieKey's equals and
                                    // hashCode, so two episodes sharing one cid both survive.
                                    // Entries left in items by earlier responses take part too,
                                    // and items itself keeps its duplicates.
                                    HashSet hashSet = new HashSet();
                                    ArrayList arrayList2 = new ArrayList();
                                    for (ChildModel childModel : arrayList) {
                                        MovieKey movieKey = new MovieKey(childModel.cid, childModel.episodeId, childModel.name);
                                        if (hashSet.add(movieKey)) {
                                            arrayList2.add(childModel);
                                        }
                                    }
                                    // A new adapter is built on every response from the
                                    // de-duplicated copy; this path passes the tag All, where mode
                                    // 1 passes Lock.
                                    filterActivity.adapter = new MediaListAdapter(filterActivity, arrayList2, "All", 1);
                                    ShimmerFrameLayout view3 = filterActivity.shimmerContainer;
                                    if (view3 != null) {
                                        view3.stopShimmer();
                                        View view4 = filterActivity.shimmerContainer;
                                        if (view4 != null) {
                                            view4.setVisibility(View.GONE);
                                            View view5 = filterActivity.recycler;
                                            if (view5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                                throw null;
                                            }
                                            view5.setVisibility(View.VISIBLE);
                                            View view6 = filterActivity.recycler;
                                            if (view6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                                throw null;
                                            }
                                            MediaListAdapter mediaListAdapter = filterActivity.adapter;
                                            // Attaching the adapter is the last step, and the
                                            // return skips the throws at the end of case 0.
                                            if (mediaListAdapter != null) {
                                                ((RecyclerView) view6).setAdapter(mediaListAdapter);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                                throw null;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                    throw null;
                                }
                                // Builds one ChildModel per entry through JsonUtils.getString,
                                // with field names taken verbatim from the response, including
                                // genere. The slug and city_server positions receive fixed strings
                                // rather than response values.
                                arrayList.add(new ChildModel(
                                        JsonUtils.getString(optJSONArray, i2, "cid", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "content_subtype", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "genere", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "name", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "description", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "episodes", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "year", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "rated", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "poster", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "total_seasons", "getString(...)"),
                                        "slug",
                                        "city_server",
                                        JsonUtils.getString(optJSONArray, i2, "link", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "srt_file", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "imdb_rating", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "casting", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "is_favourite", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "is_locked", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "watched_duration", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "run_time", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "season_no", "getString(...)"),
                                        JsonUtils.getString(optJSONArray, i2, "episode_id", "getString(...)")));
                                i2++;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                            throw null;
                        }
                    }
                    // Reached only when shimmerContainer was null at the first check, since every
                    // other path in case 0 returns or throws earlier.
                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                    throw null;

                case 1:
                    ResponseBody responseBody2 = (ResponseBody) response.body;
                    String string1 = String.valueOf(responseBody2 != null ? responseBody2.string() : null);
                    Log.d("Locked", string1);
                    JSONObject jSONObject2 = new JSONObject(string1);
                    // Anything other than the exact message movie available returns at the end of
                    // this case without touching any view, so the shimmer stays visible. A missing
                    // message key throws a JSONException that leaves through sneakyThrow.
                    if (jSONObject2.getString("message").equals("movie available")) {
                        FilterActivity filterActivity2 = this.activity;
                        // Covers a moviesData whose text form is null. The empty state is shown,
                        // but the method does not return, so control still reaches the
                        // de-duplication below.
                        if (jSONObject2.getString("moviesData").equals("null") || jSONObject2.getString("moviesData").equals(null)) {
                            ShimmerFrameLayout shimmerFrameLayout2 = filterActivity2.shimmerContainer;
                            if (shimmerFrameLayout2 != null) {
                                shimmerFrameLayout2.stopShimmer();
                                View view7 = filterActivity2.shimmerContainer;
                                if (view7 != null) {
                                    view7.setVisibility(View.GONE);
                                    View view8 = filterActivity2.recycler;
                                    if (view8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                        throw null;
                                    }
                                    view8.setVisibility(View.GONE);
                                    View view9 = filterActivity2.nothingToShowView;
                                    if (view9 != null) {
                                        view9.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("nothingToShow");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                throw null;
                            }
                        } else {
                            // The same key is read again and reparsed as an array; as in case 0,
                            // either an array or a string holding one is accepted.
                            String string2 = jSONObject2.getString("moviesData");
                            JSONArray jSONArray2 = new JSONArray(string2);
                            // Compares the length's text with 0, so this is a plain non-empty
                            // test: length 3 gives the text 3 and the loop runs three times.
                            if (!Intrinsics.areEqual(String.valueOf(jSONArray2.length()), "0")) {
                                int length2 = jSONArray2.length();
                                int i3 = 0;
                                while (true) {
                                    ArrayList<ChildModel> arrayList3 = filterActivity2.items;
                                    if (i3 >= length2) {
                                        break;
                                    }
                                    // Only cid, content_subtype, genere, name, description,
                                    // episodes, year, rated, poster, total_seasons, imdb_rating
                                    // and casting are read from the response in this mode; every
                                    // other slot takes a fixed string.
                                    arrayList3.add(new ChildModel(JsonUtils.getString(jSONArray2, i3, "cid", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "content_subtype", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "genere", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "name", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "description", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "episodes", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "year", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "rated", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "poster", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "total_seasons", "getString(...)"), "slug", "city_server", "link", "srt_file", JsonUtils.getString(jSONArray2, i3, "imdb_rating", "getString(...)"), JsonUtils.getString(jSONArray2, i3, "casting", "getString(...)"), "is_favourite", "is_locked", "watched_duration", "run_time", "season_no", "episode_id"));
                                    i3++;
                                }
                            } else {
                                // Empty array: the empty state is shown, yet as with a null
                                // moviesData the code falls through to the de-duplication. If
                                // items still holds entries from earlier responses, the block
                                // below shows the recycler again and hides nothingToShow.
                                ShimmerFrameLayout shimmerFrameLayout3 = filterActivity2.shimmerContainer;
                                if (shimmerFrameLayout3 != null) {
                                    shimmerFrameLayout3.stopShimmer();
                                    View view10 = filterActivity2.shimmerContainer;
                                    if (view10 != null) {
                                        view10.setVisibility(View.GONE);
                                        View view11 = filterActivity2.recycler;
                                        if (view11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                            throw null;
                                        }
                                        view11.setVisibility(View.GONE);
                                        View view12 = filterActivity2.nothingToShowView;
                                        if (view12 != null) {
                                            view12.setVisibility(View.VISIBLE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nothingToShow");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                    throw null;
                                }
                            }
                        }
                        // Unlike case 0, duplicates are judged by cid alone, so items with cids 5,
                        // 5, 7 become the first 5 and the 7. The copy is built from the whole
                        // shared items list, not only from this response.
                        ArrayList<ChildModel> arrayList4 = filterActivity2.items;
                        HashSet hashSet2 = new HashSet();
                        ArrayList arrayList5 = new ArrayList();
                        for (ChildModel childModel2 : arrayList4) {
                            if (hashSet2.add(childModel2.cid)) {
                                arrayList5.add(childModel2);
                            }
                        }
                        // The new adapter is stored before its items are inspected, so even an
                        // empty result replaces the adapter field, although only the non-empty
                        // path attaches it to the recycler.
                        filterActivity2.adapter = new MediaListAdapter(filterActivity2, arrayList5, "Lock", 1);
                        // Two emptiness checks guard the same list; when either finds it empty,
                        // control drops to the empty-state block that follows.
                        if (!filterActivity2.adapter.items.isEmpty()) {
                            MediaListAdapter mediaListAdapter2 = filterActivity2.adapter;
                            if (mediaListAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                throw null;
                            } else if (mediaListAdapter2.items.size() != 0) {
                                ShimmerFrameLayout shimmerFrameLayout4 = filterActivity2.shimmerContainer;
                                if (shimmerFrameLayout4 != null) {
                                    shimmerFrameLayout4.stopShimmer();
                                    View view13 = filterActivity2.shimmerContainer;
                                    if (view13 != null) {
                                        view13.setVisibility(View.GONE);
                                        View view14 = filterActivity2.recycler;
                                        if (view14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                            throw null;
                                        }
                                        view14.setVisibility(View.VISIBLE);
                                        View view15 = filterActivity2.nothingToShowView;
                                        if (view15 != null) {
                                            view15.setVisibility(View.GONE);
                                            View view16 = filterActivity2.recycler;
                                            if (view16 != null) {
                                                MediaListAdapter mediaListAdapter3 = filterActivity2.adapter;
                                                if (mediaListAdapter3 != null) {
                                                    ((RecyclerView) view16).setAdapter(mediaListAdapter3);
                                                    // Returning after attaching skips the empty-state
                                                    // block below.
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("nothingToShow");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                    throw null;
                                }
                            }
                        }
                        // Reached when the de-duplicated list is empty. The recycler is hidden and
                        // nothingToShow shown, and no adapter is attached on this path.
                        ShimmerFrameLayout shimmerFrameLayout5 = filterActivity2.shimmerContainer;
                        if (shimmerFrameLayout5 != null) {
                            shimmerFrameLayout5.stopShimmer();
                            View view17 = filterActivity2.shimmerContainer;
                            if (view17 != null) {
                                view17.setVisibility(View.GONE);
                                View view18 = filterActivity2.recycler;
                                if (view18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                    throw null;
                                }
                                view18.setVisibility(View.GONE);
                                View view19 = filterActivity2.nothingToShowView;
                                if (view19 != null) {
                                    view19.setVisibility(View.VISIBLE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nothingToShow");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                            throw null;
                        }
                    } else {
                        // A message other than movie available ends here with the shimmer still
                        // running and no items added.
                        return;
                    }
                // Handles every mode other than 0 and 1. Unlike the other modes, parse and runtime
                // errors are caught inside this branch.
                default:
                    FilterActivity filterActivity3 = this.activity;
                    try {
                        ResponseBody responseBody3 = (ResponseBody) response.body;
                        // The list sits under data, read as text and reparsed, so either an array
                        // or a string holding one is accepted. Each element is then looked up
                        // again by index for every field.
                        JSONArray jSONArray3 = new JSONArray(new JSONObject(String.valueOf(responseBody3 != null ? responseBody3.string() : null)).getString("data"));
                        Log.d("__Rep__", jSONArray3.toString());
                        int length3 = jSONArray3.length();
                        for (int i4 = 0; i4 < length3; i4++) {
                            ArrayList<ChildModel> arrayList6 = filterActivity3.items;
                            String string4 = jSONArray3.getJSONObject(i4).getString("cid");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string4);
                            String string5 = jSONArray3.getJSONObject(i4).getString("content_subtype");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string5);
                            String string6 = jSONArray3.getJSONObject(i4).getString("genere");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string6);
                            String string7 = jSONArray3.getJSONObject(i4).getString("name");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string7);
                            String string8 = jSONArray3.getJSONObject(i4).getString("description");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string8);
                            String string9 = jSONArray3.getJSONObject(i4).getString("episodes");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string9);
                            String string10 = jSONArray3.getJSONObject(i4).getString("year");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string10);
                            String string11 = jSONArray3.getJSONObject(i4).getString("rated");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string11);
                            String string12 = jSONArray3.getJSONObject(i4).getString("poster");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string12);
                            String string13 = jSONArray3.getJSONObject(i4).getString("total_seasons");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string13);
                            String string14 = jSONArray3.getJSONObject(i4).getString("link");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string14);
                            String string15 = jSONArray3.getJSONObject(i4).getString("srt_file");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string15);
                            String string16 = jSONArray3.getJSONObject(i4).getString("imdb_rating");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string16);
                            String string17 = jSONArray3.getJSONObject(i4).getString("casting");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string17);
                            String string18 = jSONArray3.getJSONObject(i4).getString("is_favourite");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string18);
                            String string19 = jSONArray3.getJSONObject(i4).getString("is_locked");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string19);
                            String string20 = jSONArray3.getJSONObject(i4).getString("watched_duration");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string20);
                            String string21 = jSONArray3.getJSONObject(i4).getString("run_time");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string21);
                            String string22 = jSONArray3.getJSONObject(i4).getString("season_no");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string22);
                            String string23 = jSONArray3.getJSONObject(i4).getString("episode_id");
                            Intrinsics.checkNotNullExpressionValue("getString(...)", string23);
                            // Same field order as case 0, including the fixed slug and city_server
                            // strings, but each value is read directly and checked for null before
                            // use.
                            arrayList6.add(new ChildModel(string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, "slug", "city_server", string14, string15, string16, string17, string18, string19, string20, string21, string22, string23));
                        }
                        // De-duplicates by cid as in mode 1, again over the whole accumulated
                        // items list, and tags the adapter All as in case 0.
                        HashSet hashSet3 = new HashSet();
                        ArrayList arrayList7 = new ArrayList();
                        for (ChildModel childModel3 : filterActivity3.items) {
                            if (hashSet3.add(childModel3.cid)) {
                                arrayList7.add(childModel3);
                            }
                        }
                        filterActivity3.adapter = new MediaListAdapter(filterActivity3, arrayList7, "All", 1);
                        ShimmerFrameLayout shimmerFrameLayout6 = filterActivity3.shimmerContainer;
                        if (shimmerFrameLayout6 != null) {
                            shimmerFrameLayout6.stopShimmer();
                            View view20 = filterActivity3.shimmerContainer;
                            if (view20 != null) {
                                view20.setVisibility(View.GONE);
                                View view21 = filterActivity3.recycler;
                                if (view21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                    throw null;
                                }
                                view21.setVisibility(View.VISIBLE);
                                View view22 = filterActivity3.recycler;
                                if (view22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("actorBasedFilterRecycler");
                                    throw null;
                                }
                                MediaListAdapter mediaListAdapter4 = filterActivity3.adapter;
                                // nothingToShow is left as it was in this mode; only the shimmer
                                // and recycler visibility change.
                                if (mediaListAdapter4 != null) {
                                    ((RecyclerView) view22).setAdapter(mediaListAdapter4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("shimmer_view_container");
                            throw null;
                        }
                    } catch (RuntimeException e) {
                        // Any RuntimeException raised in the try, including those from missing
                        // views, ends with this toast. Entries appended to items before the
                        // failure stay there for later responses.
                        Toast.makeText(filterActivity3, "Something went wrong", Toast.LENGTH_LONG).show();
                    } catch (JSONException e3) {
                        // JSONException is checked and not a RuntimeException, so it needs its own
                        // catch; a missing data key or a value that is not an array lands here.
                        Toast.makeText(filterActivity3, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, unchanged, so checked exceptions from modes 0 and 1 reach
            // the caller even though onResponse declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
