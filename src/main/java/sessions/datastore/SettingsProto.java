package sessions.datastore;

// A stored message of the sessions data store; defaultInstance() is its empty value.
public final class SettingsProto {
    /**
     * Created at class load. Every call returns this same shared object.
     */
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    public static SettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
