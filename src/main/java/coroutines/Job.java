package coroutines;

/** kotlinx.coroutines.Job under the name these files use. */
public interface Job extends kotlinx.coroutines.Job {
}
