/*
 * Handles the results of many unrelated network calls in one class. The int kind picks a branch in
 * both onFailure and onResponse, and owner and extra hold whatever objects that branch casts them
 * to, such as a result list, an activity, a fragment, a Continuation or a CompletableFuture. Most
 * branches read the response body as JSON text, build ChildModel or SeasonEpisodes lists, and drop
 * duplicates with a HashSet while keeping first-seen order. The results then go to the screen's
 * adapter, season picker or player, or into SessionStore. Kinds 12 and 13 hand results to a
 * CompletableFuture, kind 8 resumes a coroutine, and any kind outside 0 to 13 is passed to the
 * executor held by extra. Errors in kinds 2, 3, 5, 6 and 7 are rethrown through sneakyThrow; the
 * other kinds only log them.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zentebex.joy.joymob.BottomNavigatorActivity;
import com.zentebex.joy.joymob.FilterActivity;
import com.zentebex.joy.joymob.NAYATVActivity;
import com.zentebex.joy.joymob.PlayerActivity;
import com.zentebex.joy.joymob.PlayerActivityRevamp;
import com.zentebex.joy.joymob.ProfileActivity;
import com.zentebex.joy.joymob.R;
import com.zentebex.joy.joymob.SplashScreenActivity;
import com.zentebex.joy.joymob.localDB.Session;

import api.AppState;
import api.EpisodeAdapter;
import api.MediaListAdapter;
import api.MobileApiService;
import api.ScreenSheetFragment;

import app.measurement.DispatchRunnable;
import app.measurement.SessionStore;
import app.model.ChildModel;
import app.model.SeasonEpisodes;
import app.movies.ItemClickListener;
import app.movies.LinkedDevicesFragment;

import kotlin.coroutines.Continuation;
import l6.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import mh.ResponseBody;
import kotlin.jvm.internal.Ref.ObjectRef;
import ai.Call;
import ai.Callback;
import retrofit.HttpException;
import ai.Response;
import room.Room;
import app.database.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiResponseHandler implements Callback {
   // selects which request this callback belongs to
   public final int kind;
   /**
    * The type depends on kind: an ArrayList of results for 0 and 5, MobileApiService for 1,
    * DetailFragment for 2, FilterActivity for 3, NAYATVActivity for 4, PlayerActivityRevamp for 6,
    * ObjectRef for 7, Continuation for 8, Context for 9 and 11, ScreenSheetFragment for 10, and
    * CompletableFuture for 12 and 13.
    */
   public final Object owner;
   /**
    * The type depends on kind: BottomNavigatorActivity for 0 and 1, the root View for 2, a d_2 for
    * 3, UserSession for 4 and 10, PlayerActivity for 5, PlayerHelper for 6, ProfileActivity for 7,
    * SplashScreenActivity for 8, LinkedDevicesFragment for 9, ScreenSheetFragment for 11, and
    * ai.l_2 for any other kind.
    */
   public final Object extra;

   @Override
   public final void onFailure(Call call, Throwable t) {
      // Most kinds only log the throwable on failure, so their screens keep whatever state they
      // had before the call. Kinds 1, 8, 12 and 13 also act, so a waiting UI, coroutine or future
      // is not left pending.
      switch(this.kind) {
      case 0:
         Log.e("Search_Error", t.toString());
         break;
      case 1:
         Log.e("Error", t.toString());
         ((BottomNavigatorActivity)this.extra).hideShimmer();
         break;
      case 2:
         Log.e("Error", t.toString());
         break;
      case 3:
         Log.e("Error", t.toString());
         break;
      case 4:
         Log.e("Error", t.toString());
         break;
      case 5:
         Log.e("Error", t.toString());
         break;
      case 6:
         Log.e("Error", t.toString());
         break;
      case 7:
         Log.e("Error", t.toString());
         break;
      case 8:
         Log.e("ErrorCatch", t.toString());
         ((Continuation)this.owner).resumeWith(Boolean.TRUE);
         break;
      case 9:
         Log.e("Error", t.toString());
         break;
      case 10:
         Log.e("Error", t.toString());
         break;
      case 11:
         Log.e("VERIFY ERROR", t.toString());
         break;
      case 12:
         // Kinds 12 and 13 fail the same way: the future from owner and the throwable go to
         // ai.g_2.x.
         ai.g_2.x((CompletableFuture)this.owner, t);
         break;
      case 13:
         ai.g_2.x((CompletableFuture)this.owner, t);
         break;
      default:
         ((ai.l_2)this.extra).G.execute(new DispatchRunnable(this, t, 20));
      }

   }

   @Override
   public final void onResponse(Call call, Response response) {
      switch(this.kind) {
      // Kind 0 handles search results. Parsed items are added to the list in owner, which this
      // branch never clears, so it accumulates across responses, and the cid pass below removes
      // repeats.
      case 0: {
         MediaListAdapter searchAdapter;
         ArrayList distinctResults;
         ArrayList items;
         try {
            // An unsuccessful HTTP status returns without touching the list or the adapter, so the
            // previous results stay on screen.
            if (!response.isSuccessful()) {
               return;
            }

            Object body = response.body;
            Intrinsics.checkNotNull(body);
            // The body stream is read fully into a String once here; every later lookup works on
            // this text.
            String json = ((ResponseBody)body).string();
            Log.e("RESULT_CHECK", json.toString());
            JSONObject respo = new JSONObject(json);
            // When "data" is literally the text null the call returns early. When "data" is an
            // array, getString returns its JSON text, which never equals "null", so the array path
            // continues.
            if (respo.getString("data").equals("null")) {
               return;
            }

            String dataString = respo.getJSONArray("data").toString();
            JSONArray arrayData = new JSONArray(dataString);
            int length = arrayData.length();
            // Each object must contain all 22 keys read below. A missing key throws JSONException,
            // which the catch at the end of this block logs, and the adapter is then left
            // unchanged.
            for (int movieobj = 0; movieobj < length; movieobj++) {
               ArrayList results = (ArrayList)this.owner;
               results.add(new ChildModel(arrayData.getJSONObject(movieobj).getString("cid"), arrayData.getJSONObject(movieobj).getString("content_subtype"), arrayData.getJSONObject(movieobj).getString("genere"), arrayData.getJSONObject(movieobj).getString("name"), arrayData.getJSONObject(movieobj).getString("description"), arrayData.getJSONObject(movieobj).getString("episodes"), arrayData.getJSONObject(movieobj).getString("year"), arrayData.getJSONObject(movieobj).getString("rated"), arrayData.getJSONObject(movieobj).getString("poster"), arrayData.getJSONObject(movieobj).getString("total_seasons"), arrayData.getJSONObject(movieobj).getString("episode"), arrayData.getJSONObject(movieobj).getString("city_server"), arrayData.getJSONObject(movieobj).getString("link"), arrayData.getJSONObject(movieobj).getString("srt_file"), arrayData.getJSONObject(movieobj).getString("imdb_rating"), arrayData.getJSONObject(movieobj).getString("casting"), arrayData.getJSONObject(movieobj).getString("is_favourite"), arrayData.getJSONObject(movieobj).getString("is_locked"), arrayData.getJSONObject(movieobj).getString("watched_duration"), arrayData.getJSONObject(movieobj).getString("run_time"), arrayData.getJSONObject(movieobj).getString("season_no"), arrayData.getJSONObject(movieobj).getString("episode_id")));
            }

            // searchAdapter is only created by the kind 1 branch. If a kind 0 response arrives
            // first, this throws, the catch logs it and nothing is shown, so kind 1 must succeed
            // before search results can appear.
            searchAdapter = ((BottomNavigatorActivity)this.extra).searchAdapter;
            if (searchAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
               throw null;
            }

            // HashSet.add returns false for a cid already seen, so only the first item with each
            // cid is kept, in its original order. For example, cids A, B, A give A, B.
            HashSet seen = new HashSet();
            distinctResults = new ArrayList();
            for (Object item : (ArrayList)this.owner) {
               if (seen.add(((ChildModel)item).cid)) {
                  distinctResults.add(item);
               }
            }

            // The adapter's own list is captured here and is replaced in place below. This keeps
            // the adapter's reference and only needs notifyDataSetChanged afterwards.
            items = searchAdapter.items;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         // Replacing the items runs in its own try so that a failure while refreshing the view is
         // logged under "replace_exp" and not mixed with parse errors.
         try {
            items.clear();
            items.addAll(distinctResults);
            searchAdapter.notifyDataSetChanged();
         } catch (Exception e) {
            try {
               Log.e("replace_exp", e.toString());
            } catch (Exception e2) {
               e2.printStackTrace();
            }
         }

         return;
      }
      case 1:
         // Kind 1 loads the combined movie and series catalogue that the search screen uses.
         // Non-success statuses are ignored without hiding the shimmer.
         if (response.isSuccessful()) {
            BottomNavigatorActivity activity = (BottomNavigatorActivity)this.extra;
            try {
               Object body = response.body;
               Intrinsics.checkNotNull(body);
               String blocks = ((ResponseBody)body).string();
               JSONObject respo1 = new JSONObject(blocks);
               // Both "moviesdata" and "seriesdata" must be something other than the text null. If
               // either is null, the outer else shows the no-record toast. A missing key throws
               // instead and reaches the catch, which only hides the shimmer.
               if (!respo1.getString("moviesdata").toString().equals(null)
                     && (!Intrinsics.areEqual(respo1.getString("moviesdata").toString(), "null")
                     && (!Intrinsics.areEqual(respo1.getString("seriesdata").toString(), "null")
                     && !respo1.getString("seriesdata").toString().equals(null)))) {
                  // The raw array texts are kept on the activity. Every later read goes through
                  // these fields, which is why each read is guarded by an uninitialized-property
                  // check.
                  activity.moviesData = respo1.getJSONArray("moviesdata").toString();
                  activity.seriesData = respo1.getJSONArray("seriesdata").toString();
                  String moviesData = activity.moviesData;
                  if (moviesData == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("moviesData");
                     throw null;
                  }

                  if (!Intrinsics.areEqual(moviesData, "null")) {
                     String moviesData1 = activity.moviesData;
                     if (moviesData1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesData");
                        throw null;
                     }

                     if (!moviesData1.equals(null)) {
                        String seriesData = activity.seriesData;
                        if (seriesData == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("seriesData");
                           throw null;
                        }

                        if (!Intrinsics.areEqual(seriesData, "null")) {
                           String seriesData1 = activity.seriesData;
                           if (seriesData1 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("seriesData");
                              throw null;
                           }

                           if (!seriesData1.equals(null)) {
                              String seriesData2 = activity.seriesData;
                              if (seriesData2 == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("seriesData");
                                 throw null;
                              }

                              // Series come first in results. Because the cid pass keeps the first
                              // occurrence, a series entry beats a movie entry with the same cid.
                              JSONArray seriesArray = new JSONArray(seriesData2);
                              ArrayList results = new ArrayList();
                              int seriesCount = seriesArray.length();
                              for (int id = 0; id < seriesCount; id++) {
                                 // Each element of seriesdata holds a "series" field that is
                                 // itself JSON array text, so it is parsed a second time before
                                 // its items are read.
                                 String seriesString = seriesArray.getJSONObject(id).getString("series");
                                 JSONArray series = new JSONArray(seriesString);
                                 int count = series.length();
                                 for (int i = 0; i < count; i++) {
                                    // Series items pass the literal "SRT" where movie items pass
                                    // their "srt_file" value. Both use the "slug" key where search
                                    // results use "episode".
                                    results.add(new ChildModel(series.getJSONObject(i).getString("cid"), series.getJSONObject(i).getString("content_subtype"), series.getJSONObject(i).getString("genere"), series.getJSONObject(i).getString("name"), series.getJSONObject(i).getString("description"), series.getJSONObject(i).getString("episodes"), series.getJSONObject(i).getString("year"), series.getJSONObject(i).getString("rated"), series.getJSONObject(i).getString("poster"), series.getJSONObject(i).getString("total_seasons"), series.getJSONObject(i).getString("slug"), series.getJSONObject(i).getString("city_server"), series.getJSONObject(i).getString("link"), "SRT", series.getJSONObject(i).getString("imdb_rating"), series.getJSONObject(i).getString("casting"), series.getJSONObject(i).getString("is_favourite"), series.getJSONObject(i).getString("is_locked"), series.getJSONObject(i).getString("watched_duration"), series.getJSONObject(i).getString("run_time"), series.getJSONObject(i).getString("season_no"), series.getJSONObject(i).getString("episode_id")));
                                 }
                              }

                              String moviesData2 = activity.moviesData;
                              if (moviesData2 == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("moviesData");
                                 throw null;
                              }

                              JSONArray movieArray = new JSONArray(moviesData2);
                              int movieCount = movieArray.length();
                              for (int id = 0; id < movieCount; id++) {
                                 // Movies follow the same two-level shape as series: each
                                 // element's "movies" field holds an array of titles.
                                 String moviesString = movieArray.getJSONObject(id).getString("movies");
                                 JSONArray movies = new JSONArray(moviesString);
                                 int count = movies.length();
                                 for (int i = 0; i < count; i++) {
                                    results.add(new ChildModel(movies.getJSONObject(i).getString("cid"), movies.getJSONObject(i).getString("content_subtype"), movies.getJSONObject(i).getString("genere"), movies.getJSONObject(i).getString("name"), movies.getJSONObject(i).getString("description"), movies.getJSONObject(i).getString("episodes"), movies.getJSONObject(i).getString("year"), movies.getJSONObject(i).getString("rated"), movies.getJSONObject(i).getString("poster"), movies.getJSONObject(i).getString("total_seasons"), movies.getJSONObject(i).getString("slug"), movies.getJSONObject(i).getString("city_server"), movies.getJSONObject(i).getString("link"), movies.getJSONObject(i).getString("srt_file"), movies.getJSONObject(i).getString("imdb_rating"), movies.getJSONObject(i).getString("casting"), movies.getJSONObject(i).getString("is_favourite"), movies.getJSONObject(i).getString("is_locked"), movies.getJSONObject(i).getString("watched_duration"), movies.getJSONObject(i).getString("run_time"), movies.getJSONObject(i).getString("season_no"), movies.getJSONObject(i).getString("episode_id")));
                                 }
                              }

                              // The shimmer is hidden as soon as parsing finishes, before the
                              // adapter is built.
                              activity.hideShimmer();
                              HashSet seen = new HashSet();
                              ArrayList distinctResults = new ArrayList();
                              for (Object item : results) {
                                 if (seen.add(((ChildModel)item).cid)) {
                                    distinctResults.add(item);
                                 }
                              }

                              // This creates searchAdapter, which the kind 0 branch later reads
                              // and refills in place. It starts with the deduplicated catalogue.
                              activity.searchAdapter = new MediaListAdapter(activity, distinctResults, "Search_Op", 1);
                              RecyclerView searchRecycler = activity.searchRecycler;
                              if (searchRecycler == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("searchRecycler");
                                 throw null;
                              }

                              MediaListAdapter searchAdapter = activity.searchAdapter;
                              if (searchAdapter == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                 throw null;
                              }

                              searchRecycler.setAdapter(searchAdapter);
                              TextView searchNameInput = activity.txtSearchName;
                              if (searchNameInput == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("txtSearchName");
                                 throw null;
                              }

                              // A SearchWatcher is added to the search field on every successful
                              // kind 1 response, and the service from owner is passed to it.
                              // Earlier watchers are not removed here.
                              searchNameInput.addTextChangedListener(new SearchWatcher(activity, 0, (MobileApiService)this.owner));
                              return;
                           }
                        }
                     }
                  }

                  // Reached when either stored array text is the literal "null" after assignment.
                  // It shows the same toast as the outer else, but hides the shimmer first.
                  activity.hideShimmer();
                  Toast.makeText(activity, "No Record found against your userID", Toast.LENGTH_LONG).show();
                  return;
               }

               Toast.makeText(activity, "No Record found against your userID", Toast.LENGTH_LONG).show();
               activity.hideShimmer();
            } catch (Exception e) {
               e.printStackTrace();
               activity.hideShimmer();
            }
         }

         return;
      case 2:
         // Kind 2 fills a detail screen's season picker and episode grid. owner is the
         // DetailFragment whose seasons and episodeItems lists are appended to, and extra is the
         // root view that contains the picker.
         try {
            Object body = response.body;
            Intrinsics.checkNotNull(body);
            String json = ((ResponseBody)body).string();
            JSONObject respo = new JSONObject(json);
            boolean dataIsNull = respo.getString("data").toString().equals(null);
            DetailFragment fragment = (DetailFragment)this.owner;
            // A "data" value of the text null skips to the toast below. A message other than
            // "episode available" returns silently, with nothing added to the lists.
            if (!dataIsNull && !Intrinsics.areEqual(respo.getString("data").toString(), "null")) {
               if (!Intrinsics.areEqual(respo.getString("message").toString(), "episode available")) {
                  return;
               }

               // Labels are numbered by position, not by any season number in the data. With three
               // entries, seasons gains "Season 1", "Season 2" and "Season 3".
               int seasonCount = respo.getJSONArray("data").length();
               int id = 0;
               while (id < seasonCount) {
                  ArrayList seasons = fragment.seasons;
                  id++;
                  seasons.add("Season " + id);
               }

               JSONArray seasonArray = respo.getJSONArray("data");
               if (!seasonArray.equals("null") && !seasonArray.equals(null)) {
                  int length = seasonArray.length();
                  for (int season = 0; season < length; season++) {
                     // Each season is parsed in its own try, so a season with a missing "episode"
                     // array or a missing key drops only that season's remaining episodes.
                     try {
                        int episodeCount = seasonArray.getJSONObject(season).getJSONArray("episode").length();
                        JSONArray episodes = seasonArray.getJSONObject(season).getJSONArray("episode");
                        for (int episode = 0; episode < episodeCount; episode++) {
                           JSONObject episodeObj = episodes.getJSONObject(episode);
                           ArrayList list = fragment.episodeItems;
                           list.add(new SeasonEpisodes(episodeObj.getString("cid"), episodeObj.getString("content_subtype"), episodeObj.getString("episode_id"), "episode_type: String", episodeObj.getString("imdb_rating"), episodeObj.getString("poster"), episodeObj.getString("rated"), episodeObj.getString("runtime"), episodeObj.getString("season_no"), episodeObj.getString("title"), episodeObj.getString("year"), episodeObj.getString("link")));
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

                  // requireContext throws when the fragment is detached, so all view work is
                  // skipped if the fragment has left its activity before the reply.
                  if (fragment.isAdded()) {
                     Context cx = fragment.requireContext();
                     ArrayAdapter spinnerAdapter = new ArrayAdapter<>(cx, R.layout.season_number, fragment.seasons);
                     AutoCompleteTextView seasonPicker = (AutoCompleteTextView)((View)this.extra).findViewById(R.id.filterList);
                     seasonPicker.setAdapter(spinnerAdapter);
                     // The first label becomes both the picker text and AppState.selectedSeason.
                     // With no seasons, the picker keeps its current text and AppState is left
                     // alone.
                     if (!fragment.seasons.isEmpty()) {
                        seasonPicker.setText((CharSequence)fragment.seasons.get(0), false);
                        AppState.selectedSeason = (String)fragment.seasons.get(0);
                     }
                     int count = fragment.seasons.size();
                     // One or two seasons get a 400-pixel dropdown. Zero or three or more get 800;
                     // for example, 5 seasons gives 800.
                     seasonPicker.setDropDownHeight(1 <= count && count < 3 ? 400 : 800);
                     ArrayList seasonEpisodes = new ArrayList();
                     int episodeTotal = fragment.episodeItems.size();
                     for (int i = 0; i < episodeTotal; i++) {
                        String seasonNo = ((SeasonEpisodes)fragment.episodeItems.get(i)).seasonNo;
                        CharSequence text = seasonPicker.getText();
                        Intrinsics.checkNotNull(text);
                        // keep only the digits of the selected "Season N" label
                        StringBuilder digits = new StringBuilder();
                        int textLength = text.length();
                        for (int c = 0; c < textLength; c++) {
                           char ch = text.charAt(c);
                           if (Character.isDigit(ch)) {
                              digits.append(ch);
                           }
                        }

                        // The picker digits are passed through wg.i_2.I0 and compared with each
                        // episode's seasonNo, so "Season 2" keeps only episodes whose seasonNo is
                        // "2". The comparison is exact text equality.
                        if (Intrinsics.areEqual(seasonNo, wg.i_2.I0(digits.toString()).toString())) {
                           seasonEpisodes.add(fragment.episodeItems.get(i));
                        }
                     }

                     Context ctx = fragment.getActivity();
                     Context appContext = ctx != null ? ctx.getApplicationContext() : null;
                     // Episodes of the chosen season are deduplicated by their episode field,
                     // keeping the first of each, before they reach the grid adapter.
                     HashSet seen = new HashSet();
                     ArrayList distinctEpisodes = new ArrayList();
                     for (Object item : seasonEpisodes) {
                        if (seen.add(((SeasonEpisodes)item).episode)) {
                           distinctEpisodes.add(item);
                        }
                     }

                     Activity activity = fragment.getActivity();
                     Intent intent;
                     BaseBundle extras;
                     // If the activity or its intent is gone, extras becomes null and the
                     // checkNotNull below throws, which the outer catch rethrows.
                     if (activity != null && (intent = activity.getIntent()) != null) {
                        extras = intent.getExtras();
                     } else {
                        extras = null;
                     }

                     Intrinsics.checkNotNull(extras);
                     String name = String.valueOf(extras.getString("name"));
                     // The show name for the grid comes from the "name" intent extra.
                     // String.valueOf turns a missing value into the text "null" instead of
                     // failing.
                     EpisodeAdapter episodeAdapter = new EpisodeAdapter(appContext, distinctEpisodes, "Grid", name, 0);
                     RecyclerView seasonRecycler = fragment.seasonRecycler;
                     if (seasonRecycler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seasonRecycler");
                        throw null;
                     }

                     seasonRecycler.setAdapter(episodeAdapter);
                     // The watcher receives the full, undeduplicated list of chosen-season
                     // episodes and the fragment. The item listener is created with mode 2.
                     seasonPicker.addTextChangedListener(new SearchWatcher(seasonEpisodes, 1, fragment));
                     seasonPicker.setOnItemClickListener(new ItemClickListener(fragment, 2));
                  }

                  return;
               }
            }

            // Reached only when "data" is the text null; getActivity may return null here if the
            // fragment is detached.
            Toast.makeText(fragment.getActivity(), "No Record found against your userID", Toast.LENGTH_LONG).show();
         } catch (Throwable thrown) {
            // Rethrown unchanged through sneakyThrow, so JSON and IO errors in this branch
            // propagate out of onResponse instead of being logged.
            throw sneakyThrow(thrown);
         }

         return;
      // Kind 3 loads the stored PIN for a FilterActivity and opens a change-PIN dialog. extra is
      // passed on to the button's click listener.
      case 3:
         try {
            Object body = response.body;
            Intrinsics.checkNotNull(body);
            String json = ((ResponseBody)body).string();
            JSONObject respo = new JSONObject(json);
            // The found flag is the result of wg.i_2.j0 applied to the message and "Data Found";
            // it alone decides between the dialog and the no-PIN toast.
            boolean found = wg.i_2.j0(respo.getString("message"), "Data Found", false);
            FilterActivity activity = (FilterActivity)this.owner;
            if (found) {
               // Only the first element of the "data" array is read. An empty array throws, and
               // the error is rethrown.
               JSONObject pinObject = new JSONArray(respo.getString("data")).getJSONObject(0);
               activity.pin = pinObject.getString("password");
               View view = LayoutInflater.from(activity).inflate(R.layout.set_pin_lock, null, false);
               // The two fields are held in ObjectRef holders, so the click listener receives
               // holders rather than the views themselves.
               ObjectRef holderNew = new ObjectRef();
               holderNew.element = view.findViewById(R.id.txtPin);
               ObjectRef holderOld = new ObjectRef();
               holderOld.element = view.findViewById(R.id.oldTxtPin);
               TextView pinBtnTxt = (MaterialTextView)view.findViewById(R.id.pinBtnTxt);
               ((CardView)view.findViewById(R.id.oldTxtPinLayout)).setVisibility(View.VISIBLE);
               View btn = (CardView)view.findViewById(R.id.btnSetPin);
               Dialog dialog = new sa.b_2(activity, R.style.CustomMaterialDialog).setView(view).e();
               dialog.setCancelable(true);
               Window window = dialog.getWindow();
               if (window != null) {
                  // A transparent window background means only the inflated layout's own
                  // background is drawn around the card.
                  window.setBackgroundDrawableResource(android.R.color.transparent);
               }

               pinBtnTxt.setText("Change Pin");
               ((TextInputEditText)holderNew.element).setHint("Enter your new 6-Digit Pin");
               // Mode 1 of ActionClickListener receives the activity, both field holders, extra
               // and the dialog.
               btn.setOnClickListener(new ActionClickListener(activity, holderNew, holderOld, (android.support.v4.media.d_2)this.extra, dialog, 1));
            } else {
               Toast.makeText(activity, "No Pin Found Against your USERID.", Toast.LENGTH_LONG).show();
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }

         return;
      // Kind 4 refreshes the logged-in user's account data for NAYATVActivity, using the
      // UserSession in extra.
      case 4: {
         JSONObject reServer;
         boolean invalidCredentials;
         try {
            // The body is turned into text with String.valueOf and parsed before the status check.
            // A non-JSON body is therefore logged and the branch returns, whatever the status.
            reServer = new JSONObject(String.valueOf(response.body));
            if (response.rawResponse.code != 200) {
               return;
            }

            // Any message other than "Invalid Credentials", including a missing message, which is
            // logged and returns, is treated as a valid account.
            invalidCredentials = Intrinsics.areEqual(reServer.getString("message"), "Invalid Credentials");
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         NAYATVActivity activity = (NAYATVActivity)this.owner;
         try {
            // Invalid credentials delete every stored session row, call d_2(4).b with the
            // activity, and finish the activity. None of the account fields below are stored.
            if (invalidCredentials) {
               e2.v builder = Room.databaseBuilder(activity, Session.class, "dbSessions");
               builder.j = true;
               ((Session)builder.b()).sessionDao().deleteAll();
               new android.support.v4.media.d_2(4).b(activity);
               activity.finish();
               return;
            }

            // "plans" is stored twice. The second call, which stores the array's JSON text,
            // overwrites the first.
            SessionStore.setPlans(reServer.getString("plans"));
            SessionStore.setEmail(reServer.getString("email").toString());
            SessionStore.setNtlNo(reServer.getString("ntlno").toString());
            SessionStore.setMobileNo(reServer.getString("mobileno").toString());
            SessionStore.setRemainingTrialDays(reServer.getString("remaining_trialdays").toString());
            SessionStore.setRemainingPlanDays(reServer.getString("remaining_plandays").toString());
            SessionStore.setUserType(reServer.getString("usertype").toString());
            // A non-numeric "payable" throws NumberFormatException, which the outer catch logs.
            // The remaining SessionStore writes and the session refresh below are then skipped.
            AppState.payable = Integer.parseInt(reServer.getString("payable").toString());
            SessionStore.setPlans(reServer.getJSONArray("plans").toString());
            SessionStore.setTrialStatus(reServer.getString("trialstatus").toString());
            SessionStore.setPlanExpiry(reServer.getString("plan_expiry").toString());
            SessionStore.setCurrentBalance(reServer.getString("current_balance").toString());

            try {
               // The warning dialog reads AppState.remainingTrialDays and AppState.trialStatus,
               // which this branch does not assign directly. For example, 3 days with status
               // ACTIVE shows it, and 6 days does not.
               if (Integer.parseInt(AppState.remainingTrialDays) <= 5 && Intrinsics.areEqual(AppState.trialStatus, "ACTIVE")) {
                  sa.b_2 dialogBuilder = new sa.b_2(activity, R.style.CustomMaterialDialog).setTitle("Dear Valued Customer,");
                  String message = "Your Trial is about to Expire in " + AppState.remainingTrialDays + " Days.";
                  dialogBuilder.a.f = message;
                  dialogBuilder.f("Close", new CloseDialogListener(2));
                  // The dialog offers Close and Upgrade Plan buttons. The a.k flag set below is
                  // applied to the builder before e() is called.
                  dialogBuilder.g("Upgrade Plan", new DialogActionListener(activity, 2));
                  dialogBuilder.a.k = false;
                  dialogBuilder.e();
               }
            } catch (RuntimeException e) {
               e.printStackTrace();
            }

            try {
               JSONArray plans = new JSONArray(AppState.plans);
               Context applicationContext = activity.getApplicationContext();
               e2.v builder = Room.databaseBuilder(applicationContext, Session.class, "dbSessions");
               builder.j = true;
               ((Session)builder.build()).sessionDao();
               androidx.emoji2.text.t_2 deviceState = com.onesignal.v3_2.o();
               // When no device state is available, String.valueOf turns null into the text
               // "null", and that text is passed as the push user id.
               String pushUserId = String.valueOf(deviceState != null ? deviceState.G : null);
               String token = ((UserSession)this.extra).getToken();
               // The plan name comes from the first entry of the stored plans array. An empty
               // array throws JSONException, which the catch logs, and refreshUserSession is then
               // not called.
               String planName = plans.getJSONObject(0).getString("PLANNAME");
               NAYATVActivity.refreshUserSession(activity, pushUserId, ((UserSession)this.extra).getUserId(), planName);
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }
      case 5:
         try {
            // Kind 5 loads all seasons for PlayerActivity, queues the chosen season's links in the
            // player, and builds the episode list. owner is the list that collects the chosen
            // season's episodes.
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            String json = ((ResponseBody)body).string();
            JSONObject respo = new JSONObject(json);
            boolean dataIsNull = respo.getString("data").toString().equals(null);
            PlayerActivity activity = (PlayerActivity)this.extra;
            // When "data" is the text null, only the toast is shown. The picker and adapter setup
            // below still runs, using whatever seasons and episodes the activity already holds.
            if (!dataIsNull && !Intrinsics.areEqual(respo.getString("data").toString(), "null")) {
               int seasonCount = respo.getJSONArray("data").length();
               int id = 0;
               while (id < seasonCount) {
                  // The activity's seasons list is appended to without being cleared, so a second
                  // response adds a second set of labels.
                  ArrayList seasons = activity.getSeasons();
                  id++;
                  seasons.add("Season " + id);
               }

               JSONArray movie = respo.getJSONArray("data");
               if (!movie.equals("null") && !movie.equals(null)) {
                  int mseason = movie.length();
                  // As in kind 2, each season is parsed in its own try. A bad season stops adding
                  // its own episodes but not the other seasons'.
                  for (int season = 0; season < mseason; season++) {
                     try {
                        int episodeCount = movie.getJSONObject(season).getJSONArray("episode").length();
                        JSONArray episodes = movie.getJSONObject(season).getJSONArray("episode");
                        for (int episode = 0; episode < episodeCount; episode++) {
                           JSONObject episodeObj = episodes.getJSONObject(episode);
                           Log.d("obj", episodeObj.getString("episode_id"));
                           ArrayList list = activity.getEpisodes();
                           list.add(new SeasonEpisodes(episodeObj.getString("cid"), episodeObj.getString("content_subtype"), episodeObj.getString("episode_id"), episodeObj.getString("episode"), episodeObj.getString("imdb_rating"), episodeObj.getString("poster"), episodeObj.getString("rated"), episodeObj.getString("runtime"), episodeObj.getString("season_no"), episodeObj.getString("title"), episodeObj.getString("year"), episodeObj.getString("link")));
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               } else {
                  Log.d("No Record", "No Record");
               }
            } else {
               Toast.makeText(activity, "No Record found against your userID", Toast.LENGTH_LONG).show();
            }

            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(activity, R.layout.season_number, activity.getSeasons());
            AutoCompleteTextView seasonPicker = (AutoCompleteTextView)activity.findViewById(R.id.filterList);
            int count = activity.getSeasons().size();
            // Here one or two seasons get 200 pixels, and other counts get 800.
            seasonPicker.setDropDownHeight(1 <= count && count < 3 ? 200 : 800);
            seasonPicker.setAdapter(spinnerAdapter);
            BaseBundle extras = activity.getIntent().getExtras();
            Intrinsics.checkNotNull(extras);
            // The picker text is built from the "seasonNum" extra, so with seasonNum 2 it shows
            // "Season 2". A null extras bundle throws and is rethrown.
            seasonPicker.setText("Season " + extras.get("seasonNum"), false);
            HashSet seenAll = new HashSet();
            ArrayList distinctAll = new ArrayList();
            for (Object item : activity.getEpisodes()) {
               if (seenAll.add(((SeasonEpisodes)item).episode)) {
                  distinctAll.add(item);
               }
            }

            // Only episodes whose seasonNo equals the "seasonNum" extra, after wg.i_2.I0, are
            // added to owner and to both link lists, in response order.
            boolean hasEpisodes = !activity.getEpisodes().isEmpty();
            ArrayList seasonEpisodes = (ArrayList)this.owner;
            if (hasEpisodes) {
               int episodeTotal = activity.getEpisodes().size();
               for (int i = 0; i < episodeTotal; i++) {
                  String seasonNo = ((SeasonEpisodes)activity.getEpisodes().get(i)).getSeasonNo();
                  BaseBundle extras1 = activity.getIntent().getExtras();
                  Intrinsics.checkNotNull(extras1);
                  if (Intrinsics.areEqual(seasonNo, wg.i_2.I0(String.valueOf(extras1.get("seasonNum"))).toString())) {
                     seasonEpisodes.add(activity.getEpisodes().get(i));
                     PlayerActivity.getEpisodeLinks(activity).add(((SeasonEpisodes)activity.getEpisodes().get(i)).getLink());
                     PlayerActivity.getAllEpisodeLinks(activity).add(((SeasonEpisodes)activity.getEpisodes().get(i)).getLink());
                  }
               }
            }

            try {
               String link = PlayerActivity.getLink(activity);
               if (link == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("link");
                  throw null;
               }

               // A current link equal to the text "null" takes this path, which starts the season
               // from its first episode. Any other link goes to the EP-based queueing below.
               if (Intrinsics.areEqual(link, "null")) {
                  if (!seasonEpisodes.isEmpty()) {
                     // The first episode's id and title are saved under "episodeID" and "title" in
                     // the "Now_playing" preferences. Each step checks editor for null.
                     SharedPreferences nowPlaying = activity.getSharedPreferences("Now_playing", Context.MODE_PRIVATE);
                     SharedPreferences.Editor editor;
                     if (nowPlaying != null) {
                        editor = nowPlaying.edit();
                     } else {
                        editor = null;
                     }

                     // Only users whose stored type is "NAYATV_USER" get updateLastWatched, here
                     // with "null" as the position.
                     SeasonEpisodes first = (SeasonEpisodes)seasonEpisodes.get(0);
                     if (Intrinsics.areEqual(SessionStore.getUserType(), "NAYATV_USER")) {
                        PlayerActivity.updateLastWatched(activity, first.getLink(), "null");
                     }

                     PlayerActivity.setEpisodeId(activity, first.episode);
                     PlayerActivity.setEpisodeNumber(activity, "1");
                     if (editor != null) {
                        editor.putString("episodeID", first.episode);
                     }

                     if (editor != null) {
                        editor.putString("title", first.getTitle());
                     }

                     if (editor != null) {
                        editor.apply();
                     }

                     TextView seasonText = PlayerActivity.getSeasonText(activity);
                     if (seasonText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seasonText");
                        throw null;
                     }

                     StringBuilder builder = new StringBuilder();
                     String title = PlayerActivity.getSeriesTitle(activity);
                     if (title == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                     }

                     // For title "Show", first episode "Pilot" and seasonNum 2, the label reads
                     // "Show - Pilot- S2E1".
                     StringBuilder label = builder.append(title).append(" - ").append(first.getTitle()).append("- S");
                     BaseBundle extras1 = activity.getIntent().getExtras();
                     Intrinsics.checkNotNull(extras1);
                     seasonText.setText(label.append(extras1.get("seasonNum")).append("E1").toString());
                     // The current link is still "null" during this loop, so every season link
                     // differs from it, and each one goes to D as a single-item list in order.
                     int linkCount = PlayerActivity.getEpisodeLinks(activity).size();
                     for (int i = 0; i < linkCount; i++) {
                        Object episodeLink = PlayerActivity.getEpisodeLinks(activity).get(i);
                        String current = PlayerActivity.getLink(activity);
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("link");
                           throw null;
                        }

                        if (!Intrinsics.areEqual(episodeLink, current)) {
                           l6.x_2 player = PlayerActivity.getSimpleExoplayer(activity);
                           if (player == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                              throw null;
                           }

                           MediaItem mediaItem = MediaItem.fromUri((String)PlayerActivity.getEpisodeLinks(activity).get(i));
                           ((l6.e_2)player).D(Collections.singletonList(mediaItem));
                        }
                     }

                     // The current link is switched to the first episode only after the loop.
                     // Moving this earlier would leave the first link out of the queue.
                     PlayerActivity.setLink(activity, first.getLink());
                  }
               } else if (!seasonEpisodes.isEmpty() && !PlayerActivity.getEpisodeLinks(activity).isEmpty()) {
                  BaseBundle extras1 = activity.getIntent().getExtras();
                  Intrinsics.checkNotNull(extras1);
                  // EP equal to "1" starts from the first season link; any other EP is handled by
                  // the sublist split further down.
                  if (Intrinsics.areEqual(String.valueOf(extras1.get("EP")), "1")) {
                     BaseBundle extras2 = activity.getIntent().getExtras();
                     Intrinsics.checkNotNull(extras2);
                     PlayerActivity.setEpisodeNumber(activity, String.valueOf(extras2.get("EP")));
                     SeasonEpisodes first = (SeasonEpisodes)seasonEpisodes.get(0);
                     if (Intrinsics.areEqual(SessionStore.getUserType(), "NAYATV_USER")) {
                        String firstLink = first.getLink();
                        String lastWatched = PlayerActivity.getLastWatched(activity);
                        if (lastWatched == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                           throw null;
                        }

                        PlayerActivity.updateLastWatched(activity, firstLink, lastWatched);
                     }

                     PlayerActivity.setEpisodeId(activity, first.episode);
                     l6.x_2 player = PlayerActivity.getSimpleExoplayer(activity);
                     if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                     }

                     // The first link goes to a0, and the current link is set to it, so the loop
                     // below adds every other season link through D.
                     MediaItem firstItem = MediaItem.fromUri((String)PlayerActivity.getEpisodeLinks(activity).get(0));
                     ((l6.e_2)player).a0(firstItem);
                     PlayerActivity.setLink(activity, (String)PlayerActivity.getEpisodeLinks(activity).get(0));
                     int linkCount = PlayerActivity.getEpisodeLinks(activity).size();
                     for (int i = 0; i < linkCount; i++) {
                        Object episodeLink = PlayerActivity.getEpisodeLinks(activity).get(i);
                        String current = PlayerActivity.getLink(activity);
                        if (current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("link");
                           throw null;
                        }

                        if (!Intrinsics.areEqual(episodeLink, current)) {
                           l6.x_2 player1 = PlayerActivity.getSimpleExoplayer(activity);
                           if (player1 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                              throw null;
                           }

                           MediaItem mediaItem = MediaItem.fromUri((String)PlayerActivity.getEpisodeLinks(activity).get(i));
                           ((l6.e_2)player1).D(Collections.singletonList(mediaItem));
                        }
                     }

                     String lastWatched = PlayerActivity.getLastWatched(activity);
                     if (lastWatched == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                        throw null;
                     }

                     // A stored position other than "null" is parsed as a long and passed to V
                     // before U and d are called. A non-numeric value throws, and the catch below
                     // logs it.
                     if (!Intrinsics.areEqual(lastWatched, "null")) {
                        View playerView = PlayerActivity.getPlayerView(activity);
                        if (playerView == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                           throw null;
                        }

                        playerView.setKeepScreenOn(true);
                        if (Intrinsics.areEqual(SessionStore.getUserType(), "NAYATV_USER")) {
                           String firstLink = first.getLink();
                           String lastWatched1 = PlayerActivity.getLastWatched(activity);
                           if (lastWatched1 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                              throw null;
                           }

                           PlayerActivity.updateLastWatched(activity, firstLink, lastWatched1);
                        }

                        l6.x_2 player1 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player1 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        String lastWatched2 = PlayerActivity.getLastWatched(activity);
                        if (lastWatched2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                           throw null;
                        }

                        long position = Long.parseLong(lastWatched2);
                        ((l6.e_2)player1).V(position);
                        l6.x_2 player2 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        ((l6.e_2)player2).U();
                        l6.x_2 player3 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player3 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        ((l6.j0_2)player3).d();
                     }
                  } else {
                     // EP is read as text for the episode number and, in the sublists, parsed as
                     // an int. A non-numeric EP throws and is logged by the catch below.
                     BaseBundle extras2 = activity.getIntent().getExtras();
                     Intrinsics.checkNotNull(extras2);
                     PlayerActivity.setEpisodeNumber(activity, String.valueOf(extras2.get("EP")));
                     ArrayList episodeLinks = PlayerActivity.getEpisodeLinks(activity);
                     BaseBundle extras3 = activity.getIntent().getExtras();
                     Intrinsics.checkNotNull(extras3);
                     // For EP 3 the queue is entries 3 to the end of the full list followed by
                     // links 0 and 1 of the season; an EP past the list size makes subList throw
                     // into the catch below.
                     List before = episodeLinks.subList(0, Integer.parseInt(wg.i_2.I0(String.valueOf(extras3.get("EP"))).toString()) - 1);
                     ArrayList allLinks = PlayerActivity.getAllEpisodeLinks(activity);
                     BaseBundle extras4 = activity.getIntent().getExtras();
                     Intrinsics.checkNotNull(extras4);
                     // Together with the slice taken just above, this builds the queue; the two
                     // slices are joined by dg.n_2.Y and passed to jc.e_2.a.
                     List after = allLinks.subList(Integer.parseInt(wg.i_2.I0(String.valueOf(extras4.get("EP"))).toString()), PlayerActivity.getAllEpisodeLinks(activity).size());
                     Collection collection = (Collection)before;
                     List queue = jc.e_2.a(dg.n_2.Y((Iterable)after, collection));
                     l6.x_2 player = PlayerActivity.getSimpleExoplayer(activity);
                     if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                     }

                     String current = PlayerActivity.getLink(activity);
                     if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("link");
                        throw null;
                     }

                     // The current link goes to a0 first, and each queued link then goes to D in
                     // order.
                     MediaItem currentItem = MediaItem.fromUri(current);
                     ((l6.e_2)player).a0(currentItem);
                     String current1 = PlayerActivity.getLink(activity);
                     if (current1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("link");
                        throw null;
                     }

                     PlayerActivity.setLink(activity, current1);
                     int queueSize = queue.size();
                     for (int i = 0; i < queueSize; i++) {
                        l6.x_2 player1 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player1 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        MediaItem mediaItem = MediaItem.fromUri((String)queue.get(i));
                        ((l6.e_2)player1).D(Collections.singletonList(mediaItem));
                     }

                     l6.x_2 player1 = PlayerActivity.getSimpleExoplayer(activity);
                     if (player1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                        throw null;
                     }

                     ((l6.j0_2)player1).x(2);
                     String lastWatched = PlayerActivity.getLastWatched(activity);
                     if (lastWatched == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                        throw null;
                     }

                     if (!Intrinsics.areEqual(lastWatched, "null")) {
                        View playerView = PlayerActivity.getPlayerView(activity);
                        if (playerView == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mPlayerView");
                           throw null;
                        }

                        playerView.setKeepScreenOn(true);
                        if (Intrinsics.areEqual(SessionStore.getUserType(), "NAYATV_USER")) {
                           String current2 = PlayerActivity.getLink(activity);
                           if (current2 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("link");
                              throw null;
                           }

                           String lastWatched1 = PlayerActivity.getLastWatched(activity);
                           if (lastWatched1 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                              throw null;
                           }

                           PlayerActivity.updateLastWatched(activity, current2, lastWatched1);
                        }

                        l6.x_2 player2 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        String lastWatched2 = PlayerActivity.getLastWatched(activity);
                        if (lastWatched2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                           throw null;
                        }

                        long position = Long.parseLong(lastWatched2);
                        ((l6.e_2)player2).V(position);
                        l6.x_2 player3 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player3 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        ((l6.j0_2)player3).d();
                        l6.x_2 player4 = PlayerActivity.getSimpleExoplayer(activity);
                        if (player4 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
                           throw null;
                        }

                        ((l6.e_2)player4).U();
                     }
                  }
               } else {
                  Log.d("Episodes", "EP");
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            l6.x_2 player = PlayerActivity.getSimpleExoplayer(activity);
            if (player == null) {
               Intrinsics.throwUninitializedPropertyAccessException("simpleExoplayer");
               throw null;
            }

            // A PlayerEventListener in mode 0 is registered on the player each time this branch
            // runs.
            PlayerEventListener listener = new PlayerEventListener(activity, 0);
            ((l6.j0_2)player).I(listener);
            // The episode list shows the chosen season's episodes from owner, with duplicates
            // removed by their episode field. The watcher receives the full list in mode 3.
            Iterable seasonItems = (ArrayList)this.owner;
            HashSet seen = new HashSet();
            ArrayList distinctEpisodes = new ArrayList();
            for (Object item : seasonItems) {
               if (seen.add(((SeasonEpisodes)item).episode)) {
                  distinctEpisodes.add(item);
               }
            }

            Intent intent;
            BaseBundle extras1;
            if (activity != null && (intent = activity.getIntent()) != null) {
               extras1 = intent.getExtras();
            } else {
               extras1 = null;
            }

            Intrinsics.checkNotNull(extras1);
            // The list title comes from the "title" extra; a missing value becomes the text
            // "null".
            String title = String.valueOf(extras1.get("title"));
            PlayerActivity.setEpisodesAdapter(activity, new EpisodeAdapter(activity, distinctEpisodes, "Player", title, 0));
            RecyclerView episodesList = PlayerActivity.getEpisodesList(activity);
            if (episodesList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("episodesList");
               throw null;
            }

            EpisodeAdapter episodesAdapter = PlayerActivity.getEpisodesAdapter(activity);
            if (episodesAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
               throw null;
            }

            episodesList.setAdapter(episodesAdapter);
            seasonPicker.addTextChangedListener(new SearchWatcher(seasonItems, 3, activity));
            seasonPicker.setOnItemClickListener(new NoOpItemClickListener(0));
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }

         return;
      case 6:
         // Kind 6 does the same season loading for PlayerActivityRevamp, but builds that
         // activity's mediaItems and seasonEpisodes lists instead of queueing links directly.
         try {
            Object body = response.body;
            Intrinsics.checkNotNull(body);
            String json = ((ResponseBody)body).string();
            JSONObject respo = new JSONObject(json);
            boolean dataIsNull = respo.getString("data").toString().equals(null);
            PlayerActivityRevamp revamp = (PlayerActivityRevamp)this.owner;
            // As in kind 5, a "data" value of the text null only shows the toast. The picker and
            // list setup still run with the existing state.
            if (!dataIsNull && !Intrinsics.areEqual(respo.getString("data").toString(), "null")) {
               int seasonCount = respo.getJSONArray("data").length();
               int id = 0;
               while (id < seasonCount) {
                  ArrayList seasons = revamp.seasons;
                  id++;
                  seasons.add("Season " + id);
               }

               JSONArray seasonArray = respo.getJSONArray("data");
               if (!seasonArray.equals("null") && !seasonArray.equals(null)) {
                  // episodes is cleared before refilling, but seasons is not, so repeated
                  // responses add further season labels while the episodes are replaced.
                  revamp.episodes.clear();
                  int length = seasonArray.length();
                  for (int season = 0; season < length; season++) {
                     try {
                        int episodeCount = seasonArray.getJSONObject(season).getJSONArray("episode").length();
                        JSONArray episodes = seasonArray.getJSONObject(season).getJSONArray("episode");
                        for (int episode = 0; episode < episodeCount; episode++) {
                           JSONObject episodeObj = episodes.getJSONObject(episode);
                           ArrayList list = revamp.episodes;
                           list.add(new SeasonEpisodes(episodeObj.getString("cid"), episodeObj.getString("content_subtype"), episodeObj.getString("episode_id"), episodeObj.getString("episode"), episodeObj.getString("imdb_rating"), episodeObj.getString("poster"), episodeObj.getString("rated"), episodeObj.getString("runtime"), episodeObj.getString("season_no"), episodeObj.getString("title"), episodeObj.getString("year"), episodeObj.getString("link")));
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               } else {
                  Log.d("No Record", "No Record");
               }
            } else {
               Toast.makeText(revamp, "No Record found against your userID", Toast.LENGTH_LONG).show();
            }

            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(revamp, R.layout.season_number, revamp.seasons);
            AutoCompleteTextView seasonPicker = (AutoCompleteTextView)revamp.findViewById(R.id.filterListRevamp);
            int count = revamp.seasons.size();
            // This uses the same sizing rule as kind 5: 200 pixels for one or two seasons and 800
            // otherwise.
            seasonPicker.setDropDownHeight(1 <= count && count < 3 ? 200 : 800);
            seasonPicker.setAdapter(spinnerAdapter);
            StringBuilder builder = new StringBuilder("Season ");
            BaseBundle extras = revamp.getIntent().getExtras();
            // A missing extras bundle gives "Season null" here instead of throwing, unlike the
            // lookups below, which check for null.
            String seasonLabel = builder.append(extras != null ? extras.getString("seasonNum") : null).toString();
            seasonPicker.setText(seasonLabel, false);
            HashSet seenAll = new HashSet();
            ArrayList distinctAll = new ArrayList();
            for (Object item : revamp.episodes) {
               if (seenAll.add(((SeasonEpisodes)item).episode)) {
                  distinctAll.add(item);
               }
            }

            if (!revamp.episodes.isEmpty()) {
               int episodeTotal = revamp.episodes.size();
               for (int i = 0; i < episodeTotal; i++) {
                  String seasonNo = ((SeasonEpisodes)revamp.episodes.get(i)).seasonNo;
                  BaseBundle extras1 = revamp.getIntent().getExtras();
                  Intrinsics.checkNotNull(extras1);
                  // Each episode of the chosen season adds a MediaItem built from its link to
                  // mediaItems and the episode to seasonEpisodes, keeping the two lists in step by
                  // index.
                  if (Intrinsics.areEqual(seasonNo, wg.i_2.I0(String.valueOf(extras1.getString("seasonNum"))).toString())) {
                     MediaItem mediaItem = MediaItem.fromUri(((SeasonEpisodes)revamp.episodes.get(i)).link);
                     revamp.mediaItems.add(mediaItem);
                     revamp.seasonEpisodes.add(revamp.episodes.get(i));
                  }
               }
            }

            // The visible list drops repeats by episode field; mediaItems keeps every match,
            // repeats included.
            HashSet seen = new HashSet();
            ArrayList distinctEpisodes = new ArrayList();
            for (Object item : revamp.seasonEpisodes) {
               if (seen.add(((SeasonEpisodes)item).episode)) {
                  distinctEpisodes.add(item);
               }
            }

            Intent intent = revamp.getIntent();
            BaseBundle extras1;
            if (intent != null) {
               extras1 = intent.getExtras();
            } else {
               extras1 = null;
            }

            Intrinsics.checkNotNull(extras1);
            String title = String.valueOf(extras1.getString("title"));
            EpisodeAdapter episodesAdapter = revamp.episodesAdapter = new EpisodeAdapter(revamp, distinctEpisodes, "Player", title, 0);
            RecyclerView episodesList = revamp.episodesList;
            if (episodesList == null) {
               Intrinsics.throwUninitializedPropertyAccessException("episodesList");
               throw null;
            }

            episodesList.setAdapter(episodesAdapter);
            // Season changes go to EpisodeFilterWatcher with the activity, and item clicks to the
            // mode 1 no-op listener.
            seasonPicker.addTextChangedListener(new EpisodeFilterWatcher(revamp));
            seasonPicker.setOnItemClickListener(new NoOpItemClickListener(1));
            BaseBundle extras2 = revamp.getIntent().getExtras();
            Intrinsics.checkNotNull(extras2);
            // Playback starts here only for content whose "subtype" extra is not "movie" and whose
            // lastWatched is the text "null". It starts at episodeNumberInt using the PlayerHelper
            // from extra.
            if (!Intrinsics.areEqual(String.valueOf(extras2.getString("subtype")), "movie")) {
               String lastWatched = revamp.lastWatched;
               if (lastWatched == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("lastWatched");
                  throw null;
               }

               if (Intrinsics.areEqual(lastWatched, "null")) {
                  revamp.playEpisodeAt(revamp.episodeNumberInt, (yg.PlayerHelper)this.extra);
               }
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }

         return;
      case 7:
         // Kind 7 handles a password change. The progress dialog held in owner is dismissed first,
         // before the body is read, so it closes even if reading fails.
         try {
            ((g.i_2)((ObjectRef)this.owner).element).dismiss();
            ResponseBody body = (ResponseBody)response.body;
            // A null body becomes the text "null", which is logged and shown as the toast message.
            String json = String.valueOf(body != null ? body.string() : null);
            Log.d("CHANGEPASSWORD", json);
            // Success is recognised either by the exact text with a leading carriage return,
            // newline and space, or by the form returned by wg.i_2.I0 matching "Password Change
            // Successfull".
            if (!Intrinsics.areEqual(json, "\r\n Password Change Successfull")
                  && !Intrinsics.areEqual(wg.i_2.I0(json).toString(), "Password Change Successfull")) {
               // Both outcomes show the server text as the toast; only success goes on to reload
               // the user's plans.
               Toast.makeText((ProfileActivity)this.extra, json, Toast.LENGTH_LONG).show();
            } else {
               ProfileActivity activity = (ProfileActivity)this.extra;
               Toast.makeText(activity, json, Toast.LENGTH_LONG).show();
               activity.loadUserPlans();
            }
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }

         return;
      case 8:
         // Kind 8 checks for an app update during the splash screen and resumes the Continuation
         // in owner with exactly one Boolean on every path.
         try {
            boolean successful = response.isSuccessful();
            Continuation continuation = (Continuation)this.owner;
            Boolean noUpdate;
            if (successful) {
               Log.e("SuccessRes", "Yes");
               JSONObject respo = new JSONObject(String.valueOf(response.body));
               if (respo.getString("responsetype").equals("success")) {
                  String dataString = respo.getString("data");
                  JSONObject data = new JSONObject(dataString.toString());
                  // The update type and server message are saved in the app's shared preferences
                  // file named in the call before the result is returned, so later screens can
                  // read them.
                  SharedPreferences.Editor editor = ((SplashScreenActivity)this.extra).getSharedPreferences("com.zentebex.joy.joymob", Context.MODE_PRIVATE).edit();
                  editor.putString("updateType", data.getString("updateType"));
                  editor.putString("updateTypeMessage", respo.getString("message"));
                  editor.apply();
                  Log.d("CheckAppUpdate", data.getString("updateType"));
                  // Only "forced", "scheduled" and "regular" give FALSE. Any other type, a
                  // responsetype other than "success" or a failed status gives TRUE.
                  if (data.getString("updateType").equals("forced")
                        || data.getString("updateType").equals("scheduled")
                        || data.getString("updateType").equals("regular")) {
                     noUpdate = Boolean.FALSE;
                  } else {
                     noUpdate = Boolean.TRUE;
                  }
               } else {
                  noUpdate = Boolean.TRUE;
               }
            } else {
               noUpdate = Boolean.TRUE;
            }

            continuation.resumeWith(noUpdate);
         } catch (Throwable thrown) {
            // Any parse error resumes with TRUE, matching the network-failure path in onFailure.
            Log.e("ErrorCatch", thrown.toString());
            ((Continuation)this.owner).resumeWith(Boolean.TRUE);
         }

         return;
      case 9:
         try {
            // Kind 9 refreshes the session on the linked-devices screen. owner is the Context and
            // extra is the LinkedDevicesFragment.
            JSONObject userSession = new JSONObject(String.valueOf(response.body));
            // Non-200 replies are ignored silently; the body is still parsed first, so a non-JSON
            // body is only logged.
            if (response.rawResponse.code == 200) {
               boolean invalidCredentials;
               try {
                  // A missing "message" key is logged and ends the branch before either the logout
                  // or the refresh.
                  invalidCredentials = Intrinsics.areEqual(userSession.getString("message"), "Invalid Credentials");
               } catch (Exception e) {
                  e.printStackTrace();
                  return;
               }

               LinkedDevicesFragment fragment = (LinkedDevicesFragment)this.extra;
               Context context = (Context)this.owner;
               try {
                  // Invalid credentials clear every stored session row and call d_2(4).b with the
                  // fragment's context; no SessionStore fields are written.
                  if (invalidCredentials) {
                     e2.v builder = Room.databaseBuilder(context, Session.class, "dbSessions");
                     builder.j = true;
                     ((Session)builder.b()).sessionDao().deleteAll();
                     new android.support.v4.media.d_2(4).b(fragment.requireContext());
                     return;
                  }

                  // User type and plans are stored before loadSessionInfo runs, so that call sees
                  // the new values.
                  String userType = userSession.getString("usertype");
                  SessionStore.setUserType(userType);
                  SessionStore.setPlans(userSession.getString("plans"));
                  try {
                     LinkedDevicesFragment.loadSessionInfo(fragment, context);
                     return;
                  } catch (Exception e) {
                     e.printStackTrace();
                     return;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      case 10: {
         JSONObject screensObj;
         boolean invalidCredentials;
         try {
            // Kind 10 loads the number of screens for ScreenSheetFragment. As in kind 4, the body
            // is parsed before the status is checked.
            screensObj = new JSONObject(String.valueOf(response.body));
            if (response.rawResponse.code != 200) {
               return;
            }

            invalidCredentials = Intrinsics.areEqual(screensObj.getString("message"), "Invalid Credentials");
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         ScreenSheetFragment fragment = (ScreenSheetFragment)this.owner;
         try {
            // Invalid credentials take the same logout path as kinds 4 and 9: clear the sessions
            // and call d_2(4).b.
            if (invalidCredentials) {
               e2.v builder = Room.databaseBuilder(fragment.requireContext(), Session.class, "dbSessions");
               builder.j = true;
               ((Session)builder.b()).sessionDao().deleteAll();
               new android.support.v4.media.d_2(4).b(fragment.requireContext());
               return;
            }

            String screensResponse = screensObj.getString("android_screens");
            SessionStore.setPlans(screensObj.getString("plans"));
            TextView screenNumberCurrent = fragment.screenNumberCurrent;
            if (screenNumberCurrent == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screenNumberCurrent");
               throw null;
            }

            // The label is set before the count is parsed, so a non-numeric value still shows up
            // in the text before the parse throws and is logged.
            screenNumberCurrent.setText("Currently availed screens: " + screensResponse);
            Intrinsics.checkNotNull(screensResponse);
            // screenLimit is one more than the current count. For "2" the count is 2, the limit 3,
            // and screenNumber shows "3".
            fragment.screenCount = Integer.parseInt(screensResponse);
            fragment.screenLimit = Integer.parseInt(screensResponse) + 1;
            TextView screenNumber = fragment.screenNumber;
            if (screenNumber == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screenNumber");
               throw null;
            }

            screenNumber.setText(String.valueOf(fragment.screenLimit));
            fragment.screensLoaded = true;
            // screensLoaded is set before setupScreens and sendScreenCount run, and the limit is
            // sent using the value just computed.
            ScreenSheetFragment.setupScreens(fragment, (UserSession)this.extra, screensResponse);
            fragment.sendScreenCount(fragment.screenLimit);
            return;
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }
      case 11: {
         // Kind 11 handles the reply to a screen change. The server message is always shown before
         // the loading dialog is dismissed.
         ScreenSheetFragment fragment = (ScreenSheetFragment)this.extra;
         Context context = (Context)this.owner;
         try {
            JSONObject respo = new JSONObject(String.valueOf(response.body));
            Toast.makeText(context, respo.getString("message").toString(), Toast.LENGTH_LONG).show();
            Dialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog != null) {
               loadingDialog.dismiss();
            }

            // Only a "returnStatus" of "success" queues a new user-session request. A missing key
            // throws, and the error is logged after the toast has already appeared.
            if (respo.getString("returnStatus").equals("success")) {
               ScreenSheetFragment.queueUserSessionRequest(fragment, context);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }
      case 12: {
         // Kind 12 separates HTTP success from failure: a success passes the body to ai.g_2.w, and
         // a failure passes an HttpException built from the response to ai.g_2.v.
         boolean successful = response.isSuccessful();
         CompletableFuture future = (CompletableFuture)this.owner;
         if (successful) {
            ai.g_2.w(future, response.body);
         } else {
            ai.g_2.v(future, new HttpException(response));
         }

         return;
      }
      case 13:
         // Kind 13 passes the whole Response, not just its body, to ai.g_2.w, whatever the status
         // code, so the receiver must check the status itself.
         ai.g_2.w((CompletableFuture)this.owner, response);
         return;
      // Other kinds wrap the response in DispatchRunnable with code 19 and run it on the executor
      // in extra's field G, as onFailure does with code 20.
      default:
         ((ai.l_2)this.extra).G.execute(new DispatchRunnable(this, response, 19));
      }

   }

   /**
    * This overload takes owner first and kind second. The other overload takes extra first and
    * kind last, so callers must use the order that matches their argument types.
    */
   public ApiResponseHandler(Object owner, int kind, Object extra) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
   }

   /**
    * The fields are assigned exactly as in the other constructor; only the order of the parameters
    * differs.
    */
   public ApiResponseHandler(Object extra, Object owner, int kind) {
      this.kind = kind;
      this.extra = extra;
      this.owner = owner;
   }

   // rethrows checked exceptions from the JSON and body parsing unchanged
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
      // The RuntimeException return type exists only so callers can write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
