package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are made for a RecyclerView parent: subclasses give
 * onCreateViewHolder(RecyclerView, int), getItemCount and onBindViewHolder.
 */
public abstract class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** notifyDataSetChanged under its short name. */
    public final void d() {
        // This rebinds every row without item animations, so use it only when the whole list
        // changed.
        notifyDataSetChanged();
    }


    public Adapter() {
        super();
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as parent; any other ViewGroup would
        // throw ClassCastException.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
