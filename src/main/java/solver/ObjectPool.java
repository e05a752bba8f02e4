package solver;

/**
 * A fixed-size pool of reusable solver objects.
 */
public final class ObjectPool {
    public final Object[] items;

    /**
     * Every slot starts null. A capacity of 0 gives an empty pool.
     */
    public ObjectPool(int capacity, int unused) {
        this.items = new Object[capacity];
    }
}
