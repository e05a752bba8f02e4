package actions;

import android.content.Intent;

// Handles one broadcast intent.
public interface ActionHandler {
    /**
     * Called with each broadcast intent this handler receives.
     */
    void handle(Intent intent);
}
