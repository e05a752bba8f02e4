package a3;

/**
 * Stand-in for a bundled library internal that the app does not reach: one value of a toString
 * helper's list: I the value, J the next one.
 */
public final class v {
    public Object I;
    public Object J;

    public v(a1.j_2 marker) {
    }
}
