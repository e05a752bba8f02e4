package cast.sessions;

/**
 * Stand-in for a bundled library internal that the app does not reach: the Cast framework's
 * session base type, as the session manager listener receives it.
 */
public abstract class Session2 {
}
