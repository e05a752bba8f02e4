package datastore;

// A message sent to the actor's queue.
public interface Message {
}
