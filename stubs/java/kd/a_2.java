package kd;

// Stand-in: Firebase Performance's config resolver (not served on Maven). e() gives the one
// instance, which perf.PerfComponentProvider hands out as the config component.
public final class a_2 {
    private static a_2 instance;

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
