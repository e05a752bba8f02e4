/*
 * Feeds a RecyclerView from a list of items in one of two modes. Mode 0 shows the whole list with
 * favourite layouts and hands binding to MediaViewHolder. Any other mode treats the items as
 * ChildModel entries, picks a more-like-this or a search layout from source, and binds each
 * CategoryViewHolder itself. The method a gives the row count, f inflates a row view under the
 * parent, and e fills the holder at a position. In the capped case, positions past 29 never reach
 * e.
 */
package api;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickHandler2;
import app.model.ChildModel;
import com.zentebex.joy.joymob.R;
import d2.a1_2;

import java.util.ArrayList;

public final class MediaListAdapter extends d2.e0_2 {
    /**
     * 0 selects the favourite-list behaviour; every other value selects the category and search
     * behaviour.
     */
    public final int mode;
    public final Context context;
    public final ArrayList items;
    /**
     * Screen tag compared against fixed names. It sets the row cap, the layout and whether the
     * movie name shows, and is passed on to ClickHandler2.
     */
    public final String source;

    public MediaListAdapter(Context context, ArrayList items, String source, int mode) {
        this.mode = mode;
        this.items = items;
        this.context = context;
        this.source = source;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                ArrayList arrayList = this.items;
                // For example, 45 items with source "Home" give min(45, 30) = 30 rows, while "All"
                // gives all 45.
                String str = this.source;
                // Only these sources show the full list; all others are capped at 30 items
                return (kc.i0_2.a(str, "Filter_Actor") || kc.i0_2.a(str, "All") || kc.i0_2.a(str, "More_Like_This") || kc.i0_2.a(str, "Search_Op")) ? arrayList.size() : Math.min(arrayList.size(), 30);
        }
    }

    @Override
    public final a1_2 f(RecyclerView recyclerView, int i) {
        View view;
        switch (this.mode) {
            case 0:
                kc.i0_2.j("parent", recyclerView);
                ArrayList arrayList = this.items;
                // The layout depends on whether the whole list is empty, not on the row, so every
                // row of one pass uses the same layout. The size is logged under the tag of the
                // chosen branch.
                boolean isEmpty = arrayList.isEmpty();
                String valueOf = String.valueOf(arrayList.size());
                if (!isEmpty) {
                    Log.d("IF", valueOf);
                    view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.favourite_data_layout, recyclerView, false);
                } else {
                    Log.d("ELSE", valueOf);
                    view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.favourite_data_layout_nothing_to_show, recyclerView, false);
                }
                kc.i0_2.g(view);
                return new MediaViewHolder(this, view);
            default:
                kc.i0_2.j("parent", recyclerView);
                // Only "More_Like_This" gets its own layout. Every other source, including "All"
                // and "Filter_Actor", uses the search layout.
                if (kc.i0_2.a(this.source, "More_Like_This")) {
                    view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.more_like_this, recyclerView, false);
                } else {
                    view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.search_adapter, recyclerView, false);
                }
                kc.i0_2.g(view);
                return new CategoryViewHolder(view);
        }
    }

    @Override
    public final void e(a1_2 recyclerHolder, final int i) {
        switch (this.mode) {
            case 0:
                ((BaseViewHolder) recyclerHolder).bind(i);
                return;
            default:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) recyclerHolder;
                String str = this.source;
                // The movie name is visible only for "Filter_Actor" results, although its text is
                // set for every row below.
                boolean areEqual = kc.i0_2.a(str, "Filter_Actor");
                TextView textView = categoryViewHolder.filterMovieName;
                if (areEqual) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                Object obj = this.items.get(i);
                kc.i0_2.i("get(...)", obj);
                final ChildModel childModel = (ChildModel) obj;
                kc.i0_2.j("from", str);
                Context context = this.context;
                kc.i0_2.j("context", context);
                ImageView imageView = categoryViewHolder.posterView;
                // Holders are reused, so the colour filter and the lock icon are reset on each
                // bind rather than kept from an earlier row.
                imageView.clearColorFilter();
                View view = categoryViewHolder.lockIcon;
                view.setVisibility(View.GONE);
                // The click handler gets the source, the item, the holder and the context, with
                // mode 4.
                categoryViewHolder.a.setOnClickListener(new ClickHandler2(str, childModel, categoryViewHolder, context, 4));
                view.setVisibility(View.GONE);
                // The 4K label follows the item's genere field.
                if (kc.i0_2.a(childModel.genere, "4K")) {
                    categoryViewHolder.fourKLabel.setVisibility(View.VISIBLE);
                } else {
                    categoryViewHolder.fourKLabel.setVisibility(View.GONE);
                }
                textView.setText(childModel.name);
                // The request starts from this adapter's context and the item's poster value, with
                // c4.p_2.a passed to d. The next lines add PREFER_RGB_565 through m under j4.r_2.f
                // and l4.i_2.a, then pass posterView to w.
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(context).f(context).n(childModel.poster).d(c4.p_2.a);
                a4.b_2 format = a4.b_2.PREFER_RGB_565;
                request.getClass();
                ((com.bumptech.glide.m_2) request.m(j4.r_2.f, format).m(l4.i_2.a, format)).w(imageView);
                return;
        }
    }
}
