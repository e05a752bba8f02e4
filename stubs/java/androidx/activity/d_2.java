package androidx.activity;

/**
 * Stand-in for a bundled library internal that the app does not reach: a shrunk Runnable that
 * runs job kind for owner. The jobs belong to library code outside the app; none is done here.
 */
public final class d_2 implements Runnable {
    public final Object a;
    public final int b;

    public d_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
