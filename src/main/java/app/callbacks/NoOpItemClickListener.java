/*
 * Accepts item clicks and ignores them; the variant passed to the constructor is never stored or
 * used.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener {
    public NoOpItemClickListener(int variant) {
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    }
}
