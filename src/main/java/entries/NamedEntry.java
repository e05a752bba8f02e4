package entries;

// An entry with a name and an order.
public class NamedEntry {
    public final String name;
    public final int order;

    /**
     * Neither value is checked; a null name is kept as given.
     */
    public NamedEntry(String name, int order) {
        this.name = name;
        this.order = order;
    }
}
