package provider;

// Supplies an instance.
public interface InstanceSource extends Provider {
}
