package cd;

/**
 * An installation auth token result under its shrunk name: a is the token.
 */
public class a_2 {
    public final String a;

    /**
     * The token is stored as given; null is not rejected.
     */
    public a_2(String token) {
        this.a = token;
    }
}
