package appevents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

// Events kept on disk, per token/app pair.
public final class PersistedEvents implements Serializable {
    /**
     * Keyed by TokenAppPair, whose equals and hashCode use both of its fields.
     */
    public final HashMap<TokenAppPair, List<LoggedEvent>> events = new HashMap<>();
}
