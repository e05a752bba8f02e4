package updates;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * What the store says about an update of this app: updateAvailability (2 = an update is
 * available) and whether it may be installed as an immediate in-app update. of() reads it from
 * the store's AppUpdateInfo.
 */
public final class UpdateInfo {
    public final int updateAvailability;
    private final boolean immediateAllowed;

    public UpdateInfo(int updateAvailability, boolean immediateAllowed) {
        this.updateAvailability = updateAvailability;
        this.immediateAllowed = immediateAllowed;
    }

    /**
     * Only the immediate update type is recorded; flexible updates are not reflected.
     */
    public final boolean isUpdateTypeAllowed() {
        return immediateAllowed;
    }

    public static UpdateInfo of(Object result) {
        // Already-converted values pass through, so of() can be applied twice.
        if (result instanceof UpdateInfo) {
            return (UpdateInfo) result;
        }
        // Anything else must be an AppUpdateInfo or the cast throws; null fails on the next line.
        AppUpdateInfo info = (AppUpdateInfo) result;
        return new UpdateInfo(info.updateAvailability(), info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
    }
}
