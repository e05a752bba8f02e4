package x4;

/** What runs after a purchase query (kind 7: history, 8: purchases); there is nothing to log. */
public final class IntCallback implements Runnable {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for any kind; kind is kept only as data.
     */
    @Override
    public final void run() {
    }
}
