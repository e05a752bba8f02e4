package y4;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;

/** ExoPlayer's AdaptiveTrackSelection.Factory under its shrunk name (the players' track selection factory). */
public class a_2 extends AdaptiveTrackSelection.Factory {
    public a_2() {
        // Uses the library's default adaptive selection parameters.
        super();
    }
}
