package dynamic;

import android.content.Context;

import selection.ModuleSelection;

// Chooses between a dynamic module's local and remote versions.
public interface VersionPolicy {
    /**
     * versions supplies both numbers, and the choice is returned rather than applied.
     */
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions);
}
