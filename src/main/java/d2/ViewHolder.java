package d2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the home adapter uses. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        // RecyclerView.ViewHolder rejects a null itemView.
        super(itemView);
    }
}
