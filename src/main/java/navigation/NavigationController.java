package navigation;

// Navigates between the destinations of a graph.
public class NavigationController {
    public DestinationGraph graph;
    /**
     * Both start null, and nothing ties currentDestination to graph.
     */
    public AuthHandler currentDestination;
}
