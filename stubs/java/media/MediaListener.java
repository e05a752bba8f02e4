package media;

/** Stand-in for a renamed library internal (a registered media event listener) that the app does not reach. */
public interface MediaListener {
}
