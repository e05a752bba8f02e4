package persistence;

/** A step run against the event store's database or one of its cursors. */
public interface StoreFunction {
    /**
     * The input is a SQLiteDatabase or a Cursor; each implementation casts it.
     */
    Object apply(Object input);
}
