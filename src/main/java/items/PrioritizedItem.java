package items;

// An item with a priority.
public class PrioritizedItem {
    public final int priority;

    /**
     * Any int is accepted; nothing here fixes an order or a range.
     */
    public PrioritizedItem(int priority) {
        this.priority = priority;
    }
}
