/*
 * Pages a category grid. When a downward scroll reaches the bottom, it raises the adapter's
 * pageNumber, posts a form body for that page and hands the reply to ResponseHandler kind 5. The
 * saved user id and city come from the preferences helper, and the category comes from the
 * adapter's category preferences file. A loading flag blocks further requests and is cleared by a
 * timer, not by the reply.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiServiceFactory;
import api.AppState;
import api.CategoryAdapter;
import api.SectionViewHolder;

/**
 * Paging for a category row shown as a grid: when the grid cannot scroll further down, the next
 * page (pageSize items from pageNumber * pageSize) of the chosen category is requested and the
 * reply goes to ResponseHandler kind 5, which appends it. One request at a time.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryAdapter adapter;
    public final int kind;
    public final SectionViewHolder holder;
    private boolean loading;

    public PagingScrollListener(CategoryAdapter adapter, int kind, SectionViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy <= 0 skips upward scrolls and layout-only callbacks. canScrollVertically(1) being
        // false means the bottom has been reached.
        if (dy <= 0 || loading || recyclerView.canScrollVertically(1)) {
            return;
        }
        loading = true;
        Context context = adapter.context;
        android.support.v4.media.d_2 prefs = new android.support.v4.media.d_2(4);
        // String.valueOf turns a missing user id, city or category into the text "null", which is
        // sent as is.
        String userId = String.valueOf(prefs.d(context));
        String city = String.valueOf(prefs.e(context));
        SharedPreferences categoryPrefs = context.getSharedPreferences(adapter.categoryPrefKey, Context.MODE_PRIVATE);
        String category = String.valueOf(categoryPrefs.getString("Cat_Name", null));
        // pageNumber is raised before the offset is computed. With pageSize 20 and pageNumber 0,
        // the first request asks for offset 20 and limit 20.
        adapter.pageNumber++;
        mh.x_2 body = new mh.x_2();
        body.c(mh.z_2.g);
        body.a("CITY", city);
        body.a("userid", userId);
        body.a("offset", String.valueOf(adapter.pageNumber * adapter.pageSize));
        body.a("limit", String.valueOf(adapter.pageSize));
        body.a("category", category);
        body.a("userType", AppState.provider);
        // The city goes both into the body and as the call's second argument.
        ApiServiceFactory.createService().getAllMoviesByCategories(body.b(), city)
                .enqueue(new ResponseHandler(adapter, holder, new holders.EditTextHolder(), 5));
        // The guard is released after 3000 ms whether or not the reply has arrived.
        recyclerView.postDelayed(() -> loading = false, 3000);
    }
}
