package pg;

/**
 * A mutable reference cell: Java code reads and writes element, Kotlin code the value property
 * (the same slot). The live TV player's user-details reply stores the user type in it.
 */
public class EditTextHolder {
    public Object element;

    public EditTextHolder() {
    }

    public Object getValue() {
        return element;
    }

    public void setValue(Object value) {
        element = value;
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
