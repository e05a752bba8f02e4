package selection;

// A selectable entry that orders itself against another.
public interface ViewClickListener {
    /**
     * Same shape as RankedOption.compareWith, but declared on this interface type.
     */
    int compareWith(ViewClickListener other);
}
