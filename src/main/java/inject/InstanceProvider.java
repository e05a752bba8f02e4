package inject;

// Provides an instance (javax.inject.Provider).
public interface InstanceProvider extends provider.Provider {
}
