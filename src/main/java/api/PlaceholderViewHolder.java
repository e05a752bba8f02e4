/*
 * Holds a row that never changes: all four constructors drop their extra argument and pass only
 * the view to BaseViewHolder, and bind does nothing.
 */
package api;

import android.view.View;

import util.HashUtil;

public final class PlaceholderViewHolder extends BaseViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }

    public PlaceholderViewHolder(View view, int mode) {
        super(view);
    }

    @Override
    public void bind(int position) {
    }

    public PlaceholderViewHolder(View view, Object data) {
        super(view);
    }

    public PlaceholderViewHolder(View view, HashUtil hashUtil) {
        super(view);
    }

}
