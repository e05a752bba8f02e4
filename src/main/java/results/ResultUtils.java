package results;

/** kotlin.ResultKt under the name these decompiled files use. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the failure held by a resume result; a success value passes. */
    public static void throwOnFailure(Object result) {
        // Call this right after resuming, before using the result value.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
