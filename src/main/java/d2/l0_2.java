package d2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.LayoutManager under its short name: the decorated-edge helpers the custom layout
 * manager reads (C left, z right, both with decoration and margins) and A0 (smoothScrollToPosition).
 */
public abstract class l0_2 extends RecyclerView.LayoutManager {
    public static int C(View child) {
        // The left edge includes decoration and margin: left 10, inset 4 and margin 2 give 4.
        return bounds(child).left;
    }

    public static int z(View child) {
        return bounds(child).right;
    }

    private static Rect bounds(View child) {
        Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        // Decoration insets exist only under a RecyclerView parent; otherwise the raw layout
        // bounds are returned.
        if (child.getParent() instanceof RecyclerView) {
            ((RecyclerView) child.getParent()).getDecoratedBoundsWithMargins(child, rect);
        }
        return rect;
    }

    public void A0(RecyclerView recyclerView, int position) {
        // The RecyclerView.State argument is passed as null.
        smoothScrollToPosition(recyclerView, null, position);
    }
}
