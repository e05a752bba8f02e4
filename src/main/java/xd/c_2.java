package xd;

/**
 * A config fetch failure on the client side (for example no installation id) under its shrunk
 * name.
 */
public class c_2 extends d_2 {
    public c_2(String message, Throwable cause) {
        // Subclass of d_2, so handlers of d_2 also catch it.
        super(message, cause);
    }
}
