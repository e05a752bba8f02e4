package d2;

import android.view.View;

/** RecyclerView.ViewHolder under its short name; a is the item view. */
public class a1_2 extends ViewHolder {
    public final View a;

    public a1_2(View itemView) {
        super(itemView);
        // This is the same view as itemView, kept in a final field.
        this.a = itemView;
    }
}
