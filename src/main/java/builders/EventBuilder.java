package builders;

import java.util.ArrayList;
import java.util.List;

/** The client-metrics builder: source metrics, time window, global metrics and app namespace. */
public final class EventBuilder {
    public Object timeWindow;
    public Object sourceMetrics = new ArrayList<Object>();
    public Object globalMetrics;
    /**
     * Namespace starts empty and source metrics as an empty list; the others start null.
     */
    public Object appNamespace = "";

    public EventBuilder() {
    }
}
