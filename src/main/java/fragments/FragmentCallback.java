package fragments;

// Called back on a host fragment's lifecycle.
public interface FragmentCallback {
}
