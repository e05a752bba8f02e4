/*
 * Message builder whose base is created from the SettingsProto default instance.
 */
package sessions.datastore;

import androidx.datastore.preferences.protobuf.b0_2;

public final class SettingsGeneratedMessage extends b0_2 {

    public SettingsGeneratedMessage() {
        super(SettingsProto.defaultInstance());
    }
}
