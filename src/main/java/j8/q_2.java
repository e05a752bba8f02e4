package j8;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/** ExoPlayer's default track selector (the live TV player's adaptive track selection). */
public class q_2 extends DefaultTrackSelector {
    /** The default selection parameters. */
    public static final Object i = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;

    /**
     * The factory makes the track selection for each chosen group, adaptive ones included.
     */
    public q_2(Context context, ExoTrackSelection.Factory trackSelectionFactory) {
        super(context, trackSelectionFactory);
    }
}
