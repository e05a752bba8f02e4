package pg;

/**
 * The reference cell p_2 with the value property the Kotlin callbacks use (its one slot).
 * The live TV player's user-details reply stores the plan name in it, which the "upgrade to use
 * Chromecast" dialog then reads.
 */
public class EditTextHolder extends p_2 {
    public EditTextHolder() {
    }

    public Object getValue() {
        // This is the inherited slot that p_2 also exposes.
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // An unset value prints "null" instead of throwing.
        return String.valueOf(value);
    }
}
