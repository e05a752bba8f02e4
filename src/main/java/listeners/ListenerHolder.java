package listeners;

// A registered listener; released once it is removed.
public final class ListenerHolder {
    public final Object listener;
    /**
     * volatile so a release on one thread is seen by threads that check it.
     */
    public volatile boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
