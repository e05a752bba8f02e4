package z7;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** The track groups a player's tracks-changed event reports (the player screens ignore them). */
public final class c_2 {
    public final TrackGroupArray trackGroups;

    /**
     * Keeps the array as given; no copy is made.
     */
    public c_2(TrackGroupArray trackGroups) {
        this.trackGroups = trackGroups;
    }
}
