package selection;

// The versions found for a module and which one was selected (-1 local, 1 remote, 0 none).
public final class ModuleSelection {
    public final int kind;
    /**
     * Versions and selection start at 0, and a selection of 0 means none chosen.
     */
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public ModuleSelection(int kind) {
        this.kind = kind;
    }
}
