package factory;

// A factory of one instance (dagger-style).
public interface InstanceFactory extends provider.Provider {
}
