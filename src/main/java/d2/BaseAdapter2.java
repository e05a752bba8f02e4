package d2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter for the home adapter, whose onCreateViewHolder takes the RecyclerView parent. */
public abstract class BaseAdapter2 extends RecyclerView.Adapter<ViewHolder> {
    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so this cast holds for its own calls.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
