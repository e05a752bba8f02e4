/*
 * Holds one shared static descriptor built from two k2_2 constants and the ProtoValue default
 * instance.
 */
package sessions.datastore;

import androidx.datastore.preferences.protobuf.k2_2;
import androidx.datastore.preferences.protobuf.u0_2;

public abstract class ProtoDescriptors {
    public static final u0_2 sessionsDescriptor = new u0_2(
        k2_2.I, k2_2.MESSAGE, ProtoValue.defaultInstance()
    );
}
