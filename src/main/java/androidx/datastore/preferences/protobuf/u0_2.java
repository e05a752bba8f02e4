package androidx.datastore.preferences.protobuf;

/** A map field's entry metadata (MapEntryLite) under its short name: key type, value type, default value. */
public final class u0_2 {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultValue;

    /**
     * Kept as Object, so callers cast, e.g. a string key's type is k2_2.I.
     */
    public u0_2(Object keyType, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
