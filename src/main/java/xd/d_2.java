package xd;

/**
 * A config fetch failure under its shrunk name.
 */
public class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        // Checked exception; cause may be null when there is no underlying error.
        super(message, cause);
    }
}
