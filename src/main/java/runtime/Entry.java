package runtime;

/** An entry of a keyed list; KeyedEntry carries the key it is sorted by. */
public interface Entry {
}
