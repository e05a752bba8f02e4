package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a screen: a its name,
 * b its class, c its id.
 */
public final class t2_2 {
    public final String a;
    public final String b;
    public final long c;

    public t2_2(String name, String screenClass, long id) {
        this.a = name;
        this.b = screenClass;
        this.c = id;
    }
}
