package metrics;

// A measured value at an index.
public class Measurement {
    public final int index;
    public final float value;

    /**
     * Index and value are stored unchecked; any int index is accepted.
     */
    public Measurement(int index, float value) {
        this.index = index;
        this.value = value;
    }
}
