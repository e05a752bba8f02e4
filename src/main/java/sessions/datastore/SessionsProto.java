package sessions.datastore;

// A stored message of the sessions data store; defaultInstance() is its empty value.
public final class SessionsProto {
    /**
     * Created at class load. Every call returns this same shared object.
     */
    private static final SessionsProto DEFAULT_INSTANCE = new SessionsProto();

    public static SessionsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
