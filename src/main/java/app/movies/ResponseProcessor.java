/*
 * Runs as a coroutine body that reads a Retrofit response for the home screen and fills
 * HomeFragment's rows from it. The body is read once as text and parsed as JSON, and only a
 * "movies available" message leads on to the "data" array of categories. If the first category
 * holds a continue-watching entry, its movies become ContinueWatch items, deduplicated by cid, for
 * their own row, and the raw category is saved to shared preferences. Otherwise that row is hidden
 * and the saved entry removed. The remaining categories each become a ParentModel of ChildModel
 * entries appended to the caller's list, which then backs a new CategoryAdapter on the landing
 * recycler.
 */
package app.movies;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import api.CategoryAdapter;
import api.ContentAdapter;
import app.model.ChildModel;
import app.model.ContinueWatch;
import app.model.ParentModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Has no suspension points, so invokeSuspend runs straight through on first entry; because it
 * touches views and shows a toast, it must be started on the main thread.
 */
public final class ResponseProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * List owned by the caller. Rows are appended without clearing it, and the same list is handed
     * to the CategoryAdapter, so anything already in it stays ahead of the new rows.
     */
    public final ArrayList $items;
    /**
     * Retrofit response whose body is read once in invokeSuspend; an OkHttp body can be consumed
     * only once, so nothing else should read it.
     */
    public final Response $responseRef;
    /**
     * Fragment whose views, adapters, selectedPosition and context this body reads and writes.
     */
    public final HomeFragment this$0;

    public ResponseProcessor(Response response, HomeFragment homeFragment, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.$responseRef = response;
        this.this$0 = homeFragment;
        this.$items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance carrying the same response, fragment and list, bound to the
        // given continuation.
        return new ResponseProcessor(this.$responseRef, this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always starts the body with Unit; the CoroutineScope argument is only cast, never used.
        return ((ResponseProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ResponseBody responseBody = (ResponseBody) this.$responseRef.body();
        String string;
        try {
            // A null body becomes the text "null", which the JSONObject constructor below rejects,
            // so that case ends in the logged catch with no screen change.
            string = String.valueOf(responseBody != null ? responseBody.string() : null);
        } catch (IOException e) {
            // An IOException while reading is thrown unchecked and, being outside the try below,
            // escapes the coroutine instead of being logged.
            throw sneakyThrow(e);
        }
        // The body text is logged before parsing, including when it is the text "null".
        Log.d("PROCESS_RESPONSE_1", string);
        Log.d("PROCESS_RESPONSE_2", string);
        try {
            JSONObject json = new JSONObject(string);
            Log.d("PROCESS_RESPONSE", json.toString());
            // optString returns an empty string for a missing message, so that case and any other
            // wording only log and leave the screen as it was.
            if (!json.optString("message").equals("movies available")) {
                Log.d("Error", "Error");
            } else {
                // The "data" value may be an array or a string holding one, because optString
                // gives its JSON text either way.
                JSONArray jSONArray = new JSONArray(json.optString("data"));
                if (jSONArray.equals("null") || jSONArray.equals(null) || json.optString("data").equals("null") || json.optString("data").equals(null)) {
                    Toast.makeText(this.this$0.requireContext(), "No Record found against your userID", Toast.LENGTH_LONG).show();
                } else {
                    // An empty category array makes getJSONObject(0) throw, so nothing below runs
                    // and the failure is only logged.
                    JSONObject jSONObject = jSONArray.getJSONObject(0);
                    HomeFragment homeFragment2 = this.this$0;
                    // When present, the first category holds the continue-watching list
                    if (jSONObject.has("CONTINUE_WATCHING")) {
                        // Makes the category loop below start at index 1, so the continue-watching
                        // category is not also shown as an ordinary row.
                        homeFragment2.selectedPosition = 1;
                        ArrayList arrayList = new ArrayList();
                        // getString yields the JSON text of "movies" whether it is stored as an
                        // array or as a string holding one, so both forms parse here.
                        JSONArray jSONArray2 = new JSONArray(jSONArray.getJSONObject(0).getString("movies"));
                        int length = jSONArray2.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            // Each getString below throws on a missing key, which abandons the
                            // whole response rather than skipping the one entry.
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
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                            // link and srt_file are the only optional keys in this loop and
                            // default to an empty string.
                            if (jSONObject2.has("link")) {
                                str = jSONArray2.getJSONObject(i2).getString("link");
                            } else {
                                str = "";
                            }
                            JSONObject jSONObject3 = jSONArray2.getJSONObject(i2);
                            String string24 = jSONObject3.has("srt_file") ? jSONArray2.getJSONObject(i2).getString("srt_file") : "";
                            String string25 = jSONArray2.getJSONObject(i2).getString("is_locked");
                            String string26 = jSONArray2.getJSONObject(i2).getString("is_favourite");
                            String string27 = jSONArray2.getJSONObject(i2).getString("episode_id");
                            arrayList.add(new ContinueWatch(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, string21, string22, string23, str, string24, string25, string26, string27));
                        }
                        // Views are reached through the fragment's lateinit fields; an unset one
                        // throws and aborts the rest, including the preference write below.
                        View view = homeFragment2.continueWatchRecycler;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ContinueWatchRecycler");
                            throw null;
                        }
                        // Shown only after every entry has parsed, so a bad entry leaves the row
                        // as it was.
                        view.setVisibility(View.VISIBLE);
                        View view2 = homeFragment2.continueTxtLayout;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("continueTxtLayout");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);
                        // requireContext throws if the fragment is detached, which lands in the
                        // catch before the preference is written.
                        Context context = homeFragment2.requireContext();
                        // The home-screen widget reads this continue-watching row (an object with "movies").
                        context.getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE).edit().putString("continue", jSONObject.toString()).apply();
                        // Keep only the first entry for each cid
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : arrayList) {
                            // HashSet.add returns false for a cid already seen, so cids A, B, A
                            // give the list A, B with the order kept.
                            if (hashSet.add(((ContinueWatch) obj2).cid)) {
                                arrayList2.add(obj2);
                            }
                        }
                        // The adapter gets the deduplicated list, while the saved preference holds
                        // the whole category, repeats included.
                        homeFragment2.contentAdapter = new ContentAdapter(1, context, arrayList2);
                        ContentAdapter contentAdapter = homeFragment2.contentAdapter;
                        contentAdapter.setup();
                        // The adapter is attached to the recycler only after setup has run on it.
                        RecyclerView recyclerView = homeFragment2.continueWatchRecycler;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ContinueWatchRecycler");
                            throw null;
                        }
                        ContentAdapter contentAdapter2 = homeFragment2.contentAdapter;
                        if (contentAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("continueWatchAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(contentAdapter2);
                    } else {
                        // Without a continue-watching entry, category 0 is a normal category and
                        // the row and its header are hidden, and the widget's stored row goes.
                        homeFragment2.selectedPosition = 0;
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads in this process already see the entry
                        // gone.
                        homeFragment2.requireContext().getSharedPreferences("joy.zentebex.continue", Context.MODE_PRIVATE).edit().remove("continue").apply();
                        View view3 = homeFragment2.continueWatchRecycler;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ContinueWatchRecycler");
                            throw null;
                        }
                        view3.setVisibility(View.GONE);
                        View view4 = homeFragment2.continueTxtLayout;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("continueTxtLayout");
                            throw null;
                        }
                        view4.setVisibility(View.GONE);
                    }
                    // Reads selectedPosition back from the fragment. With four categories and
                    // continue watching present, indices 1 to 3 become three rows; without it,
                    // indices 0 to 3 become four.
                    for (int i3 = this.this$0.selectedPosition; i3 < jSONArray.length(); i3++) {
                        // Each category's movies go into a fresh list, so rows never share
                        // ChildModel lists.
                        JSONArray jSONArray3 = new JSONArray(jSONArray.getJSONObject(i3).getString("movies"));
                        ArrayList arrayList3 = new ArrayList();
                        int length2 = jSONArray3.length();
                        for (int i4 = 0; i4 < length2; i4++) {
                            // Movies read no "episode" key and put the text "Slug" in that slot;
                            // other subtypes read "episode" and throw on an entry without it.
                            if (jSONArray3.getJSONObject(i4).getString("content_subtype").equals("movie")) {
                                String string28 = jSONArray3.getJSONObject(i4).getString("cid");
                                String string29 = jSONArray3.getJSONObject(i4).getString("content_subtype");
                                String string30 = jSONArray3.getJSONObject(i4).getString("genere");
                                String string31 = jSONArray3.getJSONObject(i4).getString("name");
                                String string32 = jSONArray3.getJSONObject(i4).getString("description");
                                String string33 = jSONArray3.getJSONObject(i4).getString("episodes");
                                String string34 = jSONArray3.getJSONObject(i4).getString("year");
                                String string35 = jSONArray3.getJSONObject(i4).getString("rated");
                                String string36 = jSONArray3.getJSONObject(i4).getString("poster");
                                String string37 = jSONArray3.getJSONObject(i4).getString("total_seasons");
                                String string38 = jSONArray3.getJSONObject(i4).getString("released_date");
                                String string39 = jSONArray3.getJSONObject(i4).getString("link");
                                String string40 = jSONArray3.getJSONObject(i4).getString("srt_file");
                                String string41 = jSONArray3.getJSONObject(i4).getString("imdb_rating");
                                String string42 = jSONArray3.getJSONObject(i4).getString("casting");
                                String string43 = jSONArray3.getJSONObject(i4).getString("is_favourite");
                                String string44 = jSONArray3.getJSONObject(i4).getString("is_locked");
                                String string45 = jSONArray3.getJSONObject(i4).getString("watched_duration");
                                String string46 = jSONArray3.getJSONObject(i4).getString("run_time");
                                String string47 = jSONArray3.getJSONObject(i4).getString("season_no");
                                String string48 = jSONArray3.getJSONObject(i4).getString("episode_id");
                                arrayList3.add(new ChildModel(string28, string29, string30, string31, string32, string33, string34, string35, string36, string37, "Slug", string38, string39, string40, string41, string42, string43, string44, string45, string46, string47, string48));
                            } else if (!jSONArray3.getJSONObject(i4).getString("watched_duration").equals("null") && !jSONArray3.getJSONObject(i4).getString("watched_duration").equals(null)) {
                                String string49 = jSONArray3.getJSONObject(i4).getString("cid");
                                String string50 = jSONArray3.getJSONObject(i4).getString("content_subtype");
                                String string51 = jSONArray3.getJSONObject(i4).getString("genere");
                                String string52 = jSONArray3.getJSONObject(i4).getString("name");
                                String string53 = jSONArray3.getJSONObject(i4).getString("description");
                                String string54 = jSONArray3.getJSONObject(i4).getString("episodes");
                                String string55 = jSONArray3.getJSONObject(i4).getString("year");
                                String string56 = jSONArray3.getJSONObject(i4).getString("rated");
                                String string57 = jSONArray3.getJSONObject(i4).getString("poster");
                                String string58 = jSONArray3.getJSONObject(i4).getString("total_seasons");
                                String string59 = jSONArray3.getJSONObject(i4).getString("episode");
                                String string60 = jSONArray3.getJSONObject(i4).getString("released_date");
                                String string61 = jSONArray3.getJSONObject(i4).getString("link");
                                String string62 = jSONArray3.getJSONObject(i4).getString("srt_file");
                                String string63 = jSONArray3.getJSONObject(i4).getString("imdb_rating");
                                String string64 = jSONArray3.getJSONObject(i4).getString("casting");
                                String string65 = jSONArray3.getJSONObject(i4).getString("is_favourite");
                                String string66 = jSONArray3.getJSONObject(i4).getString("is_locked");
                                String string67 = jSONArray3.getJSONObject(i4).getString("watched_duration");
                                String string68 = jSONArray3.getJSONObject(i4).getString("run_time");
                                String string69 = jSONArray3.getJSONObject(i4).getString("season_no");
                                String string70 = jSONArray3.getJSONObject(i4).getString("episode_id");
                                arrayList3.add(new ChildModel(string49, string50, string51, string52, string53, string54, string55, string56, string57, string58, string59, string60, string61, string62, string63, string64, string65, string66, string67, string68, string69, string70));
                            } else {
                                // Reached for non-movie entries whose watched_duration is JSON
                                // null.
                                String string71 = jSONArray3.getJSONObject(i4).getString("cid");
                                String string72 = jSONArray3.getJSONObject(i4).getString("content_subtype");
                                String string73 = jSONArray3.getJSONObject(i4).getString("genere");
                                String string74 = jSONArray3.getJSONObject(i4).getString("name");
                                String string75 = jSONArray3.getJSONObject(i4).getString("description");
                                String string76 = jSONArray3.getJSONObject(i4).getString("episodes");
                                String string77 = jSONArray3.getJSONObject(i4).getString("year");
                                String string78 = jSONArray3.getJSONObject(i4).getString("rated");
                                String string79 = jSONArray3.getJSONObject(i4).getString("poster");
                                String string80 = jSONArray3.getJSONObject(i4).getString("total_seasons");
                                String string81 = jSONArray3.getJSONObject(i4).getString("episode");
                                String string82 = jSONArray3.getJSONObject(i4).getString("released_date");
                                String string83 = jSONArray3.getJSONObject(i4).getString("link");
                                String string84 = jSONArray3.getJSONObject(i4).getString("srt_file");
                                String string85 = jSONArray3.getJSONObject(i4).getString("imdb_rating");
                                String string86 = jSONArray3.getJSONObject(i4).getString("casting");
                                String string87 = jSONArray3.getJSONObject(i4).getString("is_favourite");
                                String string88 = jSONArray3.getJSONObject(i4).getString("is_locked");
                                String string89 = jSONArray3.getJSONObject(i4).getString("watched_duration");
                                String string90 = jSONArray3.getJSONObject(i4).getString("run_time");
                                String string91 = jSONArray3.getJSONObject(i4).getString("season_no");
                                String string92 = jSONArray3.getJSONObject(i4).getString("episode_id");
                                arrayList3.add(new ChildModel(string71, string72, string73, string74, string75, string76, string77, string78, string79, string80, string81, string82, string83, string84, string85, string86, string87, string88, string89, string90, string91, string92));
                            }
                        }
                        // CATNAME is read after the movies, so a category missing it throws after
                        // its entries are parsed, and the categories before it stay appended to
                        // the list.
                        String string93 = jSONArray.getJSONObject(i3).getString("CATNAME");
                        this.$items.add(new ParentModel(string93, arrayList3));
                    }
                    HomeFragment homeFragment3 = this.this$0;
                    Context context2 = homeFragment3.requireContext();
                    ArrayList arrayList4 = this.$items;
                    // A new adapter replaces any previous one on every successful run; the
                    // "Landing" string is passed through as is.
                    homeFragment3.categoryAdapter = new CategoryAdapter(context2, arrayList4, "Landing");
                    CategoryAdapter categoryAdapter = this.this$0.categoryAdapter;
                    categoryAdapter.setup();
                    RecyclerView recyclerView2 = this.this$0.landingMoviesRecycler;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("landingMoviesWatchRecycler");
                        throw null;
                    }
                    CategoryAdapter categoryAdapter2 = this.this$0.categoryAdapter;
                    if (categoryAdapter2 != null) {
                        recyclerView2.setAdapter(categoryAdapter2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("parentDataAdapter");
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
            // Catches JSONException, the UninitializedPropertyAccessException from unset views,
            // and requireContext's IllegalStateException when the fragment is detached. Changes
            // made before the failure, such as appended rows or shown layouts, are not rolled
            // back.
            Log.d("EXP_CAUGHT", e.toString());
            e.printStackTrace();
        }
        // Returns Unit whether or not processing succeeded once the body was read, so the caller
        // cannot tell a logged failure from success.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original IOException leave invokeSuspend unchanged; the
        // RuntimeException return type only lets the call site be written as a throw.
        throw (T) thrown;
    }
}
