package runtime;

/** The same Kotlin intrinsics under the name these decompiled files use; see kc.i0_2. */
public final class Intrinsics extends kc.i0_2 {

    private Intrinsics() {
    }
}
