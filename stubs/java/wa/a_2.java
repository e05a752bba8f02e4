package wa;

/**
 * Stand-in for a bundled library internal that the app does not reach: a toString helper. Values
 * are linked after a head node (f is the last one); toString() gives "name{value, ...}".
 */
public final class a_2 {
    private final String className;
    private final a3.v head = new a3.v(null);
    public Object f = head;

    public a_2(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (a3.v node = (a3.v) head.J; node != null; node = (a3.v) node.J) {
            builder.append(separator).append(node.I);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
