package castclient;

/** What a tracked cast request carries back to its RequestCallback (the callers only test its type). */
public class RequestInfo {
}
