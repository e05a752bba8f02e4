package scope;

/** kotlinx.coroutines.CoroutineScope under the name these decompiled files use. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
