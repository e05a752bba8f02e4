package ag;

/** A component provider (Dagger's Provider under its shrunk name): get() gives the component. */
public interface a_2 {
    /**
     * Returned as Object, so callers cast it to the component type they expect.
     */
    Object get();
}
