package playback;

import protection.ProtectionDispatcher;
import source.SourceEventDispatcher;

/**
 * A playlist of media sources with the playlist-wide event dispatchers its children's events are
 * forwarded to.
 */
public class SourceList {
    public final SourceEventDispatcher sourceDispatcher;
    public final ProtectionDispatcher protectionDispatcher;

    /**
     * Both dispatchers are stored as given and are final for the list's lifetime.
     */
    public SourceList(SourceEventDispatcher sourceDispatcher, ProtectionDispatcher protectionDispatcher) {
        this.sourceDispatcher = sourceDispatcher;
        this.protectionDispatcher = protectionDispatcher;
    }
}
