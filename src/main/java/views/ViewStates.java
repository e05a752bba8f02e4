package views;

import android.view.View;

// The visibility state of a view as an operation state: 4 invisible, 3 gone, 2 visible.
public final class ViewStates {
    public static int stateOf(View view) {
        // A fully transparent but visible view counts as invisible, checked before the switch;
        // other visibility values throw.
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        switch (view.getVisibility()) {
            case View.VISIBLE:
                return 2;
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown visibility " + view.getVisibility());
        }
    }

    private ViewStates() {
    }
}
