package tasks;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

import api.CategoryAdapter;
import api.ContentAdapter;
import api.SectionViewHolder;
import app.model.ChildModel;
import holders.EditTextHolder;

/**
 * ResponseHandler kind 5, run on the main looper after its delay: the next page of a grid
 * category ("moviesdata", categories each holding a "movies" array) is appended to the row's
 * child list, the new items are kept in the shared holder, and the loader text is hidden again.
 */
public final class LoadMoreRunnable implements Runnable {
    public final SectionViewHolder holder;
    public final JSONObject response;
    public final EditTextHolder dataList;
    public final CategoryAdapter adapter;
    public final int kind;

    public LoadMoreRunnable(SectionViewHolder holder, JSONObject response, EditTextHolder dataList, CategoryAdapter adapter, int kind) {
        this.holder = holder;
        this.response = response;
        this.dataList = dataList;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // A missing "moviesdata" throws JSONException. The catch then skips the whole page, so
            // none of it reaches the holder or the row.
            JSONArray categories = response.getJSONArray("moviesdata");
            ArrayList<ChildModel> added = new ArrayList<>();
            for (int index = 0; index < categories.length(); index++) {
                // "movies" is read as a string and parsed again, so it may arrive either as JSON
                // text or as an array, which getString turns into text.
                JSONArray movies = new JSONArray(categories.getJSONObject(index).getString("movies"));
                for (int i = 0; i < movies.length(); i++) {
                    JSONObject m = movies.getJSONObject(i);
                    // Every key is required. One missing key in any movie drops the whole page.
                    added.add(new ChildModel(m.getString("cid"), m.getString("content_subtype"), m.getString("genere"),
                            m.getString("name"), m.getString("description"), m.getString("episodes"), m.getString("year"),
                            m.getString("rated"), m.getString("poster"), m.getString("total_seasons"), m.getString("slug"),
                            m.getString("city_server"), m.getString("link"), m.getString("srt_file"), m.getString("imdb_rating"),
                            m.getString("casting"), m.getString("is_favourite"), m.getString("is_locked"),
                            m.getString("watched_duration"), m.getString("run_time"), m.getString("season_no"),
                            m.getString("episode_id")));
                }
            }
            // The holder gets every parsed item, duplicates included. Only the row below filters
            // them.
            dataList.value = added;
            ContentAdapter childAdapter = adapter.childAdapter;
            if (childAdapter != null) {
                // Like the adapter's own constructor, a cid already in the row is not added twice.
                HashSet<String> seen = new HashSet<>();
                for (Object item : childAdapter.items) {
                    seen.add(((ChildModel) item).cid);
                }
                for (ChildModel child : added) {
                    // HashSet.add returns false for a cid already seen, which also drops repeats
                    // within this page.
                    if (seen.add(child.cid)) {
                        childAdapter.items.add(child);
                    }
                }
                childAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the loader text hides even when parsing fails.
        holder.iconView.setVisibility(View.GONE);
    }
}
