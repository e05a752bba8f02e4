package sheet;

import android.view.View;

// An action performed on a view (an accessibility command).
public interface ViewAction {
    /**
     * The result reports whether the action was performed on view.
     */
    boolean perform(View view);

    boolean isAvailable();
}
