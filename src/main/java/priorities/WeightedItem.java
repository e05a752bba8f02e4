package priorities;

// An item with a weight.
public class WeightedItem {
    public final int weight;

    /**
     * Fixed at construction, with no range check on the value.
     */
    public WeightedItem(int weight) {
        this.weight = weight;
    }
}
