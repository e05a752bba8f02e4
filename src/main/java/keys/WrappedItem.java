package keys;

// Wraps a keyed item.
public class WrappedItem {

    // An item with a key.
    public static class Item {
        public final Object key;

        public Item(Object key) {
            this.key = key;
        }
    }

    public final Item item;

    public WrappedItem(Item item) {
        // The item is stored as given; null is not rejected.
        this.item = item;
    }
}
