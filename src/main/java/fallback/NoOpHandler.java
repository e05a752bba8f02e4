package fallback;

import storage.FailureHandler;

// On a corrupt file, does nothing: the corruption is rethrown.
public final class NoOpHandler implements FailureHandler {
}
