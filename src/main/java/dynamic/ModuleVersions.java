package dynamic;

import android.content.Context;

// Reports a dynamic module's local and remote versions.
public interface ModuleVersions {
    /**
     * Zero means the module is not available at that location.
     */
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
