/*
 * Scrolls a RecyclerView straight back to its first item when run; build it with the view and a
 * tab index, and run it on the UI thread.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {

    public final int tabIndex;
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(RecyclerView recyclerView, int tabIndex) {
        this.tabIndex = tabIndex;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // Each case belongs to a different screen; all return to the first item.
        switch (tabIndex) {
            case 0:
                // scrollToPosition jumps without animation, unlike smoothScrollToPosition.
                recyclerView.scrollToPosition(0);
                break;
            case 1:
                recyclerView.scrollToPosition(0);
                break;
            default:
                recyclerView.scrollToPosition(0);
                break;
        }
    }
}
