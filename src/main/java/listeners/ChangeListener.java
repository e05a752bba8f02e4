package listeners;

/**
 * A change listener the owner registers on a loader; kind picks which owner callback it stands
 * for (0: the request tracker of a UserSession).
 */
public final class ChangeListener {
    /**
     * owner is held strongly and stays reachable while this listener is kept.
     */
    public final Object owner;
    public final int kind;

    public ChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
