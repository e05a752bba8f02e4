package androidx.datastore.preferences.protobuf;

/** Wire field types under a short name: I (string keys) and MESSAGE (message values). */
public enum k2_2 {
    /**
     * The two types that map entries here need: string keys and message values.
     */
    I, MESSAGE
}
