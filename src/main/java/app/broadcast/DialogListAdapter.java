package app.broadcast;

import android.content.Context;
import android.widget.ArrayAdapter;

// The list adapter of a dialog with no adapter of its own: one text item per row.
public final class DialogListAdapter extends ArrayAdapter<CharSequence> {
    public DialogListAdapter(Context context, int itemLayout) {
        // Rows start empty, and each row's text goes into the item layout's view with id text1.
        super(context, itemLayout, android.R.id.text1, new java.util.ArrayList<>());
    }
}
