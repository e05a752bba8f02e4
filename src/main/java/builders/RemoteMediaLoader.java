package builders;

/** A holder of a value being built (target), under the cast media code's name. */
public class RemoteMediaLoader extends media.RemoteMediaLoader {
    /**
     * Null until the value being built is assigned.
     */
    public Object target;

    public RemoteMediaLoader(int kind) {
        super(kind);
    }
}
