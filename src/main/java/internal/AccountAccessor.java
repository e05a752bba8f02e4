package internal;

/** Receives the account once requested scopes are granted (GMS client internals). */
public interface AccountAccessor {
}
