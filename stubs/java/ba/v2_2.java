package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: a task job kind run
 * against the measurement service (kind 1 sends the DMA consent). The job belongs to library code
 * outside the app; nothing here sends it.
 */
public final class v2_2 implements Runnable {
    public final w2_2 a;
    public final int b;

    public v2_2(w2_2 service, int kind) {
        this.a = service;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
