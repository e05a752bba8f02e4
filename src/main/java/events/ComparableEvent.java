package events;

// An event that orders itself against another.
public interface ComparableEvent {
    int compareWith(ComparableEvent other);
}
