package androidx.datastore.preferences.protobuf;

/** InvalidProtocolBufferException under its short name (a stored proto that cannot be parsed). */
public class j0_2 extends InvalidProtocolBufferException {
    /**
     * The description becomes the exception's message.
     */
    public j0_2(String description) {
        super(description);
    }
}
