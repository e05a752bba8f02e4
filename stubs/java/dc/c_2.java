package dc;

/**
 * Stand-in for the crash-reporting service under its short name: a() is the instance, b() sends
 * the kept reports, c(id) sets the user id and d(text) logs a line (see dc.CrashReporter).
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public final void b() {
        CrashReporter.getInstance().sendUnsentReports();
    }

    public final void c(String userId) {
        CrashReporter.getInstance().setUserId(userId);
    }

    public final void d(String message) {
        CrashReporter.getInstance().log(message);
    }
}
