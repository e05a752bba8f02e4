package collections;

// The element handed to a channel's select-send.
public interface Element {
}
