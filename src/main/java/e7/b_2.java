package e7;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/** The subtitle cues a player's cues event reports (the player screens ignore them). */
public final class b_2 {
    public final List<Cue> cues;

    public b_2(List<Cue> cues) {
        // A null list becomes an empty one, so cues is never null.
        this.cues = cues == null ? Collections.<Cue>emptyList() : cues;
    }
}
