package connection;

import android.os.Bundle;

// Told of a connected session's metadata and track selection.
public interface ConnectionListener {
    /**
     * The bundle holds the connected session's metadata.
     */
    void onMetadata(Bundle bundle);

    void selectTrack(int index);
}
