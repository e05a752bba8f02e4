package sessions;

import android.os.Bundle;

// A media session connection that metadata and track selection are passed to.
public interface SessionConnection {
    void onMetadata(Bundle bundle);

    /**
     * index is passed on unchecked. Its valid range depends on the implementation.
     */
    void selectTrack(int index);
}
