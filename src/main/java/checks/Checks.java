package checks;

/** Kotlin's equality/null intrinsics plus require(), under the name the model classes use. */
public final class Checks extends kc.i0_2 {

    private Checks() {
    }

    /** Kotlin's require(condition) { message }: false throws IllegalArgumentException. */
    public static void require(String message, boolean condition) {
        // The message is built by the caller even when the condition holds.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
