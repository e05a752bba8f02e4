package callbacks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid list: every cell gets the same gap on each side, so
 * the columns stay equally wide. The gap is 8 dp on the given screen.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager layoutManager;
    public final int kind;
    private final int spacing;

    public GridSpacingDecoration(GridLayoutManager layoutManager, int kind, Activity activity) {
        this.layoutManager = layoutManager;
        this.kind = kind;
        // 8 dp in pixels, rounded: 16 px at density 2.0, 24 px at 3.0.
        this.spacing = Math.round(8 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half on every side, so two neighbours add up to the full gap; 16 px gives 8 per side,
        // and an odd 21 px gives 10.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
