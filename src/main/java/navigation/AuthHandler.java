package navigation;

// A destination of the navigation graph.
public class AuthHandler {
    public final int id;
    /**
     * Null until assigned; findNode stops climbing at a null parent.
     */
    public DestinationGraph parent;

    public AuthHandler(int id) {
        this.id = id;
    }
}
