package f5;

/** kotlin.ResultKt under its shrunk name: B = throwOnFailure. */
public final class d_2 {

    /**
     * Static helpers only; this class is never instantiated.
     */
    private d_2() {
    }

    /** Rethrows the failure held by a resume result; a success value passes. */
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
