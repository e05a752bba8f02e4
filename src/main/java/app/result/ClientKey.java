package app.result;

/** Identifies an API's client among the connected clients. */
public final class ClientKey {
}
