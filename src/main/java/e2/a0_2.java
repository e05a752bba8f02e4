package e2;

import androidx.room.RoomOpenHelper;

/** RoomOpenHelper under its shrunk name: checks the identity hash and creates/validates tables. */
public class a0_2 extends RoomOpenHelper {
    public a0_2(c_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        // Hands Room the wrapped configuration, not the wrapper itself.
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
