package results;

/** kotlin.ResultKt under the name these decompiled files use. */
public final class ResultKt {

    private ResultKt() {
    }

    /** Rethrows the failure held by a resume result; a success value passes. */
    public static void throwOnFailure(Object result) {
        // Call this right after resuming, before using the result value.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
