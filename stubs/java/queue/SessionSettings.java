package queue;

/** Stand-in for a renamed Cast SDK internal (cast session settings) that the app does not reach. */
public class SessionSettings {
}
