package sessions.datastore;

// A stored message of the sessions data store; defaultInstance() is its empty value.
public final class ProtoValue {
    /**
     * Created at class load. Every call returns this same shared object.
     */
    private static final ProtoValue DEFAULT_INSTANCE = new ProtoValue();

    public static ProtoValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
