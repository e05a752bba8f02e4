/*
 * Handles list item clicks for two kinds of owner, picked by the action code. Codes 0 and 1 treat
 * the owner as a ListPopupWindow and dismiss it. Any other code treats the owner as a
 * DetailFragment and makes its season list visible. An owner of the wrong type fails with
 * ClassCastException.
 */
package app.movies;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import app.callbacks.DetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final Object owner;

    public ItemClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (action) {
            case 0: {
                int moviesPosition = MoviesFragment.PLACEHOLDER_VERSION;
                ((ListPopupWindow) owner).dismiss();
                break;
            }
            case 1: {
                int browsePosition = SeriesFragment.DEFAULT_VALUE;
                ((ListPopupWindow) owner).dismiss();
                break;
            }
            default:
                View seasonRecycler = ((DetailFragment) owner).seasonRecycler;

                // The season list must be set on the fragment before the click, or the Kotlin
                // helper throws UninitializedPropertyAccessException.
                if (seasonRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seasonRecycler");
                    throw null;
                }

                seasonRecycler.setVisibility(View.VISIBLE);
        }
    }
}
