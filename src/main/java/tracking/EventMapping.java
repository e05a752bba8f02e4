package tracking;

import java.util.LinkedHashMap;

// Maps a view's path to the event name it stands for.
public final class EventMapping {
    public static final EventMapping INSTANCE = new EventMapping();
    /**
     * Keeps insertion order; starts empty, and a repeated path replaces its event name.
     */
    public static final LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();

    private EventMapping() {
    }
}
