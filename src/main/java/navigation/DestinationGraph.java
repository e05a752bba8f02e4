package navigation;

import java.util.ArrayList;
import java.util.List;

// A graph of destinations with a start destination.
public class DestinationGraph extends AuthHandler {
    public int startId;
    public final List<AuthHandler> nodes = new ArrayList<>();

    public DestinationGraph(int id) {
        super(id);
    }

    // Finds a destination by id in this graph, then (when searchParents) in the parent graph.
    public AuthHandler findNode(int id, DestinationGraph graph, boolean searchParents) {
        // Only direct nodes are searched, and the first match in list order wins on duplicate ids.
        for (AuthHandler node : graph.nodes) {
            if (node.id == id) {
                return node;
            }
        }
        if (searchParents && graph.parent != null) {
            // Parent links must not form a cycle, or this recurses until the stack overflows.
            return findNode(id, graph.parent, true);
        }
        return null;
    }
}
