package factory;

// A provider that builds its instance (dagger-style factory).
public interface Factory extends provider.Provider {
}
