package androidx.biometric;

/** BiometricManager under its short name, built from the injector's context. */
public final class s_2 {
    public final BiometricManager a;

    public s_2(r_2 injector) {
        // Built once, while a() asks afresh on every call, so a change in enrolment shows at once.
        this.a = BiometricManager.from(injector.a);
    }

    /** canAuthenticate(): 0 success, 1/11/12 unavailable, none enrolled or no hardware. */
    @SuppressWarnings("deprecation")
    public final int a() {
        return a.canAuthenticate();
    }
}
