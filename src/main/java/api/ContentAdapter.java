/*
 * List adapter whose behavior is fixed once by mode: 0 binds rows from AvailableMethodsModel
 * items, 1 binds continue-watching cards from ContinueWatch items, and any other mode binds
 * ChildModel posters. The overridden a, b, c, e and f all switch on the same mode, with e
 * forwarding to bindItem and f to createViewHolder, so a holder's layout and its binding always
 * come from the same branch. Each mode expects one model type in items; any other type fails with
 * ClassCastException at bind time.
 */
package api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zentebex.joy.joymob.R;

import app.callbacks.ActionClickListener2;
import app.model.AvailableMethodsModel;
import app.model.ChildModel;
import app.model.ContinueWatch;

import d2.a1_2;
import d2.e0_2;

import kc.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ContentAdapter extends e0_2 {
    /**
     * Values 0 and 1 have their own branches; only 2 changes b and c, and every other value falls
     * to the ChildModel branches.
     */
    public final int mode;
    public final Context context;
    public final ArrayList items;

    /**
     * Both branches store the given list itself rather than a copy, so changes the caller makes
     * later, and the reordering in bindItem, act on the same list.
     */
    public ContentAdapter(int mode, Context context, ArrayList dataList) {
        this.mode = mode;
        if (mode != 1) {
            Intrinsics.j("dataList", dataList);
            this.items = dataList;
            this.context = context;
            return;
        }
        Intrinsics.j("dataList", dataList);
        this.context = context;
        this.items = dataList;
    }

    /**
     * Always mode 2, and items is a fresh list rather than the caller's: cids 5, 7, 5, 9 leave 5,
     * 7, 9 in that order, since HashSet.add returns false for a cid already present.
     */
    public ContentAdapter(Context context, List list) {
        this.mode = 2;
        Intrinsics.j("subCategory", list);
        Object obj;
        Iterable<ChildModel> iterable = (Iterable) list;
        HashSet hashSet = new HashSet();
        ArrayList destination = new ArrayList();
        // keep only the first entry of each id
        for (ChildModel child : iterable) {
            obj = child;
            if (hashSet.add(child.cid)) {
                destination.add(obj);
            }
        }
        this.items = destination;
        this.context = context;
    }

    @Override
    public final int a() {
        // Every mode returns the list size, so the count does not depend on mode.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long b(int position) {
        // Mode 2 uses the position itself as the id; every other mode returns -1.
        switch (this.mode) {

            default:
                return -1L;
            case 2:
                return position;
        }
    }

    @Override
    public final int c(int position) {
        // Mode 2 returns a distinct value per position and other modes return 0 for every row; f
        // ignores this value and picks the layout from mode alone.
        switch (this.mode) {
            case 2:
                return position;
            default:
                return 0;
        }
    }

    @Override
    public final void e(a1_2 viewHolder, int position) {
        int mode = this.mode;
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        switch (mode) {

            case 0:
                bindItem(holder, position);
                return;

            case 1:
                bindItem(holder, position);
                return;
            default:
                bindItem(holder, position);
                return;
        }
    }

    @Override
    public final a1_2 f(RecyclerView recyclerView, int viewType) {
        switch (this.mode) {


            case 0:
                return createViewHolder(recyclerView);

            case 1:
                return createViewHolder(recyclerView);
            default:
                return createViewHolder(recyclerView);
        }
    }

    /**
     * Each branch finds its views on the holder's item view, fills them from the item at position,
     * and ends with holder.bind(position).
     */
    public final void bindItem(BaseViewHolder holder, int position) {
        View view = holder.a;
        switch (this.mode) {


            case 0: {
                Object obj = this.items.get(position);
                Intrinsics.i("get(...)", obj);
                // Mode 0 items must be AvailableMethodsModel; each bind creates a new listener for
                // the edit icon that carries this model.
                AvailableMethodsModel availableMethodsModel = (AvailableMethodsModel) obj;
                View headingView = view.findViewById(R.id.numberHeading);
                Intrinsics.i("findViewById(...)", headingView);
                TextView textView = (TextView) headingView;
                View providerIconView = view.findViewById(R.id.providerIcon);
                Intrinsics.i("findViewById(...)", providerIconView);
                ImageView imageView = (ImageView) providerIconView;
                View editInfoView = view.findViewById(R.id.edit_info);
                Intrinsics.i("findViewById(...)", editInfoView);
                
                ((ImageView) editInfoView).setOnClickListener(new ActionClickListener2( this, 14, availableMethodsModel));
                textView.setText(availableMethodsModel.menuName);
                imageView.setImageResource(availableMethodsModel.imageId);
                holder.bind(position);
                return;
            }


             case 1: {
                View posterView = view.findViewById(R.id.dataPoster);
                Intrinsics.i("findViewById(...)", posterView);
                AppCompatImageView appCompatImageView = (AppCompatImageView) posterView;
                View seasonView = view.findViewById(R.id.seasonNo);
                Intrinsics.i("findViewById(...)", seasonView);
                TextView textView2 = (TextView) seasonView;
                View progressView = view.findViewById(R.id.contentProgress);
                Intrinsics.i("findViewById(...)", progressView);
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) progressView;
                View lockIconView = view.findViewById(R.id.lockIcon);
                Intrinsics.i("findViewById(...)", lockIconView);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) lockIconView;
                // Resizing depends on the context's toString text, which wg.i_2.g0 tests against
                // "BottomNavigatorActivity"; other contexts keep the layout's own card and
                // progress bar sizes.
                if (wg.i_2.g0(String.valueOf(this.context), "BottomNavigatorActivity", true)) {
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    Float density;
                    if (this.context != null && (resources = this.context.getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null) {
                        density = displayMetrics.density;
                    } else {
                        density = null;
                    }
                    View cardContainer = view.findViewById(R.id.featuredMovieCard);
                    CardView cardView = (CardView) cardContainer;
                    ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                    Intrinsics.g(density);
                    // Converts 110 by 150 dp to pixels, with +0.5 so the cast rounds to nearest:
                    // density 2.75 gives 302.5 + 0.5 = 303 wide and 412.5 + 0.5 = 413 tall, and
                    // the progress bar below gets 247.5 + 0.5 = 248.
                    layoutParams.width = (int) ((density * 110.0f) + 0.5f);
                    layoutParams.height = (int) ((density * 150.0f) + 0.5f);
                    cardView.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams2 = linearProgressIndicator.getLayoutParams();
                    layoutParams2.width = (int) ((density * 90.0f) + 0.5f);
                    linearProgressIndicator.setLayoutParams(layoutParams2);
                }
                Object item = this.items.get(position);
                Intrinsics.i("get(...)", item);
                ContinueWatch continueWatch = (ContinueWatch) item;
                try {
                    String watchedDuration = continueWatch.watchedDuration;
                    String seasonNo = continueWatch.seasonNo;
                    // Progress is set only when watchedDuration is neither empty nor "null" and
                    // totalDuration is not "null"; otherwise the bar keeps its earlier value,
                    // which on a recycled view may come from another item.
                    if (!Intrinsics.a(watchedDuration, "") && !Intrinsics.a(continueWatch.totalDuration, "null") && !Intrinsics.a(continueWatch.watchedDuration, "null")) {

                        // Percent watched, truncated: 45 of 90 gives 50, and 100 of 300 gives 33.
                        // Text that is not a number throws, and the catch then skips the season
                        // label below.
                        linearProgressIndicator.setProgress((int) (((double) Double.parseDouble(continueWatch.watchedDuration)) / Double.parseDouble(continueWatch.totalDuration) * 100.0d));

                    }
                    // When season and episode are both "0" the label is hidden; otherwise season
                    // 2, episode 5 shows as "S 2 E 5".
                    if (Intrinsics.a(seasonNo, "0") && Intrinsics.a(continueWatch.episodeNo, "0")) {
                        textView2.setVisibility(View.GONE);
                    } else {
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText("S " + seasonNo + " E " + continueWatch.episodeNo);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The lock icon is always hidden for continue-watching cards, as it is for
                // ChildModel posters.
                appCompatImageView2.setVisibility(View.GONE);
                ActionClickListener2 clickListener = new ActionClickListener2(this, 15, continueWatch);
                View itemView = view;
                itemView.setOnClickListener(clickListener);

                // With a null context no image request is made, and the poster view keeps whatever
                // it showed before.
                if (this.context != null) {
                    try {
                        com.bumptech.glide.b_2.c(this.context).f(this.context).n(continueWatch.poster).w(appCompatImageView);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                holder.bind(position);
                return;
            }
            default: {

                // The model is read before the optional reordering below, so a reorder during this
                // bind changes what later positions show but not this row's poster or click
                // target.
                ChildModel childModel = (ChildModel) this.items.get(position);

                String text;
                Context context2 = this.context;
                SharedPreferences filterPrefs;
                if (context2 != null && (filterPrefs = context2.getSharedPreferences("joy.zentebex.filter", Context.MODE_PRIVATE)) != null) {
                    // String.valueOf below turns a missing preference or a null context into
                    // "null", which matches neither ordering choice.
                    text = filterPrefs.getString("Filter", null);
                } else {
                    text = null;
                }
                String filterText = String.valueOf(text);

                // On every bind, the whole items list goes to dg.n_2.b0 with b0.g_2 variant 11 for
                // "by Year" or 12 for "by Rating"; any other Filter value leaves the order alone.
                // The comparison is exact, so case must match.
                if (Intrinsics.a(filterText, "by Year")) {
                    b0.g_2 yearComparator = new b0.g_2(11);
                    dg.n_2.b0(this.items, yearComparator);

                } else if (Intrinsics.a(filterText, "by Rating")) {
                    b0.g_2 ratingComparator = new b0.g_2(12);
                    dg.n_2.b0(this.items, ratingComparator);
                }


                View posterView = view.findViewById(R.id.dataPoster);
                Intrinsics.i("findViewById(...)", posterView);

                View lockIconView = view.findViewById(R.id.lockIcon);
                Intrinsics.i("findViewById(...)", lockIconView);
                ((AppCompatImageView) lockIconView).setVisibility(View.GONE);

                // The click handler gets the position, this adapter and the model read above, with
                // 1 as its last argument; CategoryViewHolder2 builds the same class with 0.
                ClickHandler clickHandler = new ClickHandler(position, this, childModel, 1);
                ((View) view).setOnClickListener(clickHandler);

                try {
                    SharedPreferences categoryPrefs;
                    String categoryName;
                    if (context2 != null && (categoryPrefs = context2.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)) != null) {
                        categoryName = categoryPrefs.getString("Cat_Name", null);
                    } else {
                        categoryName = null;
                    }
                    q4.a_2 request;
                    // A Cat_Name of exactly "All" takes the request chain with 150, 150; any other
                    // value, including a missing one, takes the chain with 256, 256 that also
                    // passes c4.p_2.a to d. With a null context neither request runs.
                    if (Intrinsics.a(String.valueOf(categoryName), "All")) {
                        if (context2 != null) {
                            request = com.bumptech.glide.b_2.c(context2).f(context2).n(childModel.poster).i(150, 150);
                            ((com.bumptech.glide.m_2) request).w((ImageView) posterView);
                        }
                    } else if (context2 != null) {
                        request = ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(context2).f(context2).n(childModel.poster).i(256, 256)).d(c4.p_2.a);
                        ((com.bumptech.glide.m_2) request).w((ImageView) posterView);
                    }
                } catch (Exception exception) {
                    // Image request failures are only logged, so holder.bind below still runs.
                    exception.printStackTrace();
                }
                holder.bind(position);
                return;
            }
        }
    }

    /**
     * Each mode inflates its own layout without attaching it to the parent, as the list attaches
     * rows itself, and each mode calls a different PlaceholderViewHolder constructor.
     */
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        SharedPreferences sharedPreferences;
        switch (this.mode) {
            case 0:
                Intrinsics.j("parent", viewGroup);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.methods_item_layout, viewGroup, false);
                Intrinsics.i("inflate(...)", view);
                return new PlaceholderViewHolder(view);

            case 1:
                Intrinsics.j("parent", viewGroup);
                View view3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.continue_watch_layout, viewGroup, false);
                Intrinsics.i("inflate(...)", view3);
                return new PlaceholderViewHolder(view3, (Object) null);
            default:
                Intrinsics.j("parent", viewGroup);
                Iterable iterable = this.items;
                HashSet hashSet = new HashSet();
                ArrayList destination = new ArrayList();
                for (Object obj : iterable) {
                    if (hashSet.add(((ChildModel) obj).cid)) {
                        destination.add(obj);
                    }
                }
                String string = null;
                if (this.context != null && (sharedPreferences = this.context.getSharedPreferences("joy.zentebex.category", Context.MODE_PRIVATE)) != null) {
                    string = sharedPreferences.getString("Cat_Name", null);
                }
                // The layout follows the Cat_Name preference: when it is missing, stored as
                // "null", or the context is null, String.valueOf yields "null" and
                // child_data_layout is used; any other stored value, "All" included, selects
                // child_data_layout_1.
                View view2 = Intrinsics.a(String.valueOf(string), "null") ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_data_layout, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_data_layout_1, viewGroup, false);
                Intrinsics.g(view2);
                return new PlaceholderViewHolder(view2, 0);
        }
    }

}
