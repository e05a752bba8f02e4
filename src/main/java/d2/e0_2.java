package d2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its short name. Subclasses implement a (getItemCount),
 * e (onBindViewHolder) and f (onCreateViewHolder), and may override b (getItemId) and
 * c (getItemViewType); d() is notifyDataSetChanged.
 */
public abstract class e0_2 extends RecyclerView.Adapter<a1_2> {
    public abstract int a();

    public long b(int position) {
        // NO_ID is -1. Once setup() turns on stable ids, subclasses must override b.
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        // There is a single view type unless c is overridden.
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    /** Called before the adapter is attached: item ids are stable (b gives them). */
    public final void setup() {
        // This must run before an observer registers, because RecyclerView throws
        // IllegalStateException after that.
        setHasStableIds(true);
    }

    public abstract void e(a1_2 holder, int position);

    public abstract a1_2 f(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(a1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public a1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent.
        return f((RecyclerView) parent, viewType);
    }
}
