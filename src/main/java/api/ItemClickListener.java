/*
 * Handles a tap on a favourites row by opening either a detail screen or a TV player for the
 * tapped item. clickType 0 fills an intent with the item's metadata, adds continue-watching extras
 * when a watched duration is stored, and starts the detail activity. Any other clickType writes a
 * preference flag and builds a player intent. For one source value it sends the link to the
 * encryption request and hands the intent to the response listener; otherwise it starts the player
 * directly with the trimmed link. Nothing is started when the adapter has no context.
 */
package api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentebex.joy.joymob.DetailedActivity;
import com.zentebex.joy.joymob.TVPlayerActivity;
import com.zentebex.joy.joymob.localDB.UserDB;

import app.model.FavouriteModel;
import app.database.UserSession;
import network.ErrorHandler;
import listeners.ChannelAdapter;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Ref.ObjectRef;
import room.Room;
import roomdb.Builder;
import kotlin.jvm.internal.Intrinsics;
import text.StringsKt;
import com.android.volley.RequestQueue;

/**
 * Reads the adapter's items by position each time it is clicked, so it follows whatever list the
 * adapter holds at click time.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final MediaListAdapter host;
    public final int position;

    /**
     * clickType 0 is used for movie rows and 1 for TV rows by MediaViewHolder.
     */
    public ItemClickListener(MediaListAdapter host, int position, int clickType) {
        this.clickType = clickType;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int click = clickType;
        MediaListAdapter adapter = host;
        int index = position;
        switch (click) {
            case 0:
                int holderType = MediaViewHolder.TYPE_EPISODE;
                Intent intent = new Intent(adapter.context, DetailedActivity.class);
                // A new task, needed because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("poster", ((FavouriteModel) adapter.items.get(index)).poster);
                intent.putExtra("name", ((FavouriteModel) adapter.items.get(index)).name);
                // "name" and "title" both carry the item's name.
                intent.putExtra("title", ((FavouriteModel) adapter.items.get(index)).name);
                intent.putExtra("cast", ((FavouriteModel) adapter.items.get(index)).casting);
                intent.putExtra("genre", ((FavouriteModel) adapter.items.get(index)).genere);
                intent.putExtra("ratingNum", ((FavouriteModel) adapter.items.get(index)).imdbRating);
                intent.putExtra("rated", ((FavouriteModel) adapter.items.get(index)).rated);
                intent.putExtra("year", ((FavouriteModel) adapter.items.get(index)).year);
                intent.putExtra("desc", ((FavouriteModel) adapter.items.get(index)).description);
                intent.putExtra("link", ((FavouriteModel) adapter.items.get(index)).link);
                intent.putExtra("srt", ((FavouriteModel) adapter.items.get(index)).srtFile);
                intent.putExtra("subtype", ((FavouriteModel) adapter.items.get(index)).contentSubtype);
                intent.putExtra("id", ((FavouriteModel) adapter.items.get(index)).cid);
                intent.putExtra("subtitles", ((FavouriteModel) adapter.items.get(index)).srtFile);
                intent.putExtra("is_favourite", ((FavouriteModel) adapter.items.get(index)).isFavourite);
                intent.putExtra("run_time", ((FavouriteModel) adapter.items.get(index)).runTime);
                // toString() is called on description, seasonNo and episodeId, so a null in any of
                // them throws here and nothing is started.
                intent.putExtra("episode", ((FavouriteModel) adapter.items.get(index)).description.toString());
                intent.putExtra("season", ((FavouriteModel) adapter.items.get(index)).seasonNo.toString());
                intent.putExtra("episode_id", ((FavouriteModel) adapter.items.get(index)).episodeId.toString());
                // Compares with the literal text "null", so a watched duration stored as that
                // string counts as none; any other value marks a continue-watch launch.
                if (!Intrinsics.areEqual(((FavouriteModel) adapter.items.get(index)).watchedDuration, "null")) {
                    intent.putExtra("from", "continueWatch");
                    intent.putExtra("last_watched", ((FavouriteModel) adapter.items.get(index)).watchedDuration.toString());
                    // Writes the same three values again under the same keys, so the extras are
                    // unchanged by these lines.
                    intent.putExtra("episode", ((FavouriteModel) adapter.items.get(index)).description.toString());
                    intent.putExtra("season", ((FavouriteModel) adapter.items.get(index)).seasonNo.toString());
                    intent.putExtra("episode_id", ((FavouriteModel) adapter.items.get(index)).episodeId.toString());
                }
                Context context = adapter.context;
                // With a null context the intent is built but discarded.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                int holderType2 = MediaViewHolder.TYPE_EPISODE;
                SharedPreferences mPrefs_ = null;

                Intent intent2 = new Intent(adapter.context, TVPlayerActivity.class);
                intent2.putExtra("link", ((FavouriteModel) adapter.items.get(index)).link);
                intent2.putExtra("ChannelID", ((FavouriteModel) adapter.items.get(index)).cid);
                intent2.putExtra("isFav", ((FavouriteModel) adapter.items.get(index)).isFavourite);
                intent2.putExtra("poster", ((FavouriteModel) adapter.items.get(index)).poster);
                intent2.putExtra("title", ((FavouriteModel) adapter.items.get(index)).name);
                intent2.putExtra("tvCat", ((FavouriteModel) adapter.items.get(index)).categoryName);
                // The row position is passed so the player can tell which list entry was opened.
                intent2.putExtra("INDEX", index);
                intent2.putExtra("flag", "TV");
                Context context2 = adapter.context;
                if (context2 != null) {
                    // The preferences exist only when the adapter has a context; without them no
                    // intent is started at all.
                    mPrefs_ = context2.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                }
                if (mPrefs_ != null) {
                    SharedPreferences.Editor editor = mPrefs_.edit();
                    if (editor != null) {
                        // Records that the player was opened from favourites before any launch,
                        // through an asynchronous apply.
                        editor.putString("fromFav", "true");
                        editor.apply();
                        // Added only on this path, as the launch may come from a context that is
                        // not an activity.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Either the adapter's own source or the global provider can send the tap
                        // through the encryption request instead of a direct launch.
                        if (Intrinsics.areEqual(adapter.source, "NAYATV") || Intrinsics.areEqual(AppState.provider, "NAYATV_USER")) {
                            intent2.putExtra("hideFav", "false");
                            intent2.putExtra("INDEX", index);
                            // The link is trimmed before it is sent, so leading or trailing spaces
                            // in the stored link never reach the request.
                            String string = StringsKt.trim(((FavouriteModel) adapter.items.get(index)).link).toString();
                            ObjectRef userRef = new ObjectRef();
                            userRef.element = "userID";
                            Context context3 = adapter.context;
                            UserSession userDao = null;
                            UserDB userDB = null;
                            if (context3 != null) {
                                Builder databaseBuilder = Room.databaseBuilder(context3, UserDB.class, "dbUser");
                                databaseBuilder.allowMainThreadQueries = true;
                                userDB = (UserDB) databaseBuilder.build();
                            }
                            if (userDB != null) {
                                userDao = userDB.userDao();
                            }
                            if (userDao != null) {
                                // Falls back to "userID" when the database or dao cannot be
                                // obtained.
                                userRef.element = userDao.getUserId().toString();
                            }

                            ObjectRef extra = new ObjectRef();
                            extra.element = "";
                            RequestQueue requestQueue = Volley.newRequestQueue(context2);
                            // Mode 1 request; the ChannelAdapter listener receives intent2 and the
                            // shared result reference along with the adapter, and this method
                            // returns without starting anything itself.
                            EncryptLinksRequest encryptLinksRequest = new EncryptLinksRequest(string, userRef, new ChannelAdapter(extra, intent2, adapter, 14), new ErrorHandler(6), 1);

                            requestQueue.add(encryptLinksRequest);
                            ((String) extra.element).getClass();
                            return;
                        }
                        // Replaces the untrimmed link put earlier with the trimmed one before the
                        // direct launch.
                        intent2.putExtra("link", StringsKt.trim(((FavouriteModel) adapter.items.get(index)).link).toString());
                        if (context2 != null) {
                            context2.startActivity(intent2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
