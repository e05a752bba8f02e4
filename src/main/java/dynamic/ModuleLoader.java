/*
 * Static pass-throughs to DynamiteModule's local and remote version lookups for a module id.
 */
package dynamic;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Version queries of dynamic modules (gms DynamiteModule).
public final class ModuleLoader {
    /**
     * Returns the version DynamiteModule reports for moduleId in the local context.
     */
    public static int queryLocalVersion(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    public static int queryRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.getRemoteVersion(context, moduleId);
    }

    /**
     * The private constructor keeps the class static-only.
     */
    private ModuleLoader() {
    }
}
