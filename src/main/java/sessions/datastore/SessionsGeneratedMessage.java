/*
 * Message builder whose base is created from the SessionsProto default instance.
 */
package sessions.datastore;

import androidx.datastore.preferences.protobuf.b0_2;

public final class SessionsGeneratedMessage extends b0_2 {

    public SessionsGeneratedMessage() {
        super(SessionsProto.defaultInstance());
    }
}
