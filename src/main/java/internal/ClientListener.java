package internal;

/** Listener a GMS API client registers for connection changes. */
public interface ClientListener {
}
