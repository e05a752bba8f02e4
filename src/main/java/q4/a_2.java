package q4;

/**
 * The image request options type under its shrunk name: what sizing a poster request (override)
 * gives back, before it is loaded into a view.
 */
public interface a_2 {
}
