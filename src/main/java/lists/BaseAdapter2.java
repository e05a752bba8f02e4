package lists;

/**
 * A list adapter that can redraw all its rows (refresh = notify that the whole data set changed).
 */
public interface BaseAdapter2 {
    /**
     * Redraws every row; no per-row change is passed.
     */
    void refresh();
}
