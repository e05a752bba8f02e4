package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/** A repeated string field (ProtobufList) under its short name. */
public class g0_2 extends ArrayList<String> {
    public g0_2() {
    }

    /**
     * Copies the given strings; later changes to the source do not show here.
     */
    public g0_2(Collection<String> strings) {
        super(strings);
    }
}
