package continuations;

/** kotlin.coroutines.Continuation under the name these decompiled files use; see gg.f_2. */
public interface Continuation extends gg.f_2 {
}
