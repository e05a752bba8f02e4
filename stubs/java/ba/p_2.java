package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: DMA consent settings:
 * a the source they came from, b their stored form.
 */
public final class p_2 {
    public final int a;
    public final String b;

    public p_2(int source, String settings) {
        this.a = source;
        this.b = settings;
    }
}
