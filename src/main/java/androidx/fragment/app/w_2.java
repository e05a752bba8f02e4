package androidx.fragment.app;

/** The "no branch matched" failure under a short name (a when over an enum met an unknown value). */
public class w_2 extends RuntimeException {
    public w_2(String message) {
        // The message names the value that matched no branch.
        super(message);
    }
}
