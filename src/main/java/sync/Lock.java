package sync;

/**
 * A coroutine mutex under the name the decompiled release action uses (unlock(owner)).
 */
public interface Lock extends kotlinx.coroutines.sync.Mutex {
}
