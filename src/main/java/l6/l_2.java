package l6;

/**
 * DefaultLoadControl.Builder under its short name: b()/c() keep the default buffer sizes, f is
 * prioritizeTimeOverSizeThresholds, i is set once built, a() builds.
 */
public final class l_2 {
    public boolean f;
    public boolean i;

    public final void b() {
    }

    public final void c() {
    }

    /**
     * i records that a build happened; f is the only setting passed on.
     */
    public final m_2 a() {
        i = true;
        return new m_2(f);
    }
}
