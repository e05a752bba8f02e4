package scopes;

// A coroutine scope.
public interface PlayerHelper extends kotlinx.coroutines.CoroutineScope {
}
