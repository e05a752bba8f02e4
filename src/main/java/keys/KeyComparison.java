package keys;

// Compares keys: comparable keys by their order, others by their text.
public final class KeyComparison {
    public static int compareKeys(Object a, Object b) {
        // Both keys must be of the same class, so Integer 2 against Long 10 compares as text and
        // "10" sorts first.
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private KeyComparison() {
    }
}
