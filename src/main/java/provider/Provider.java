package provider;

// Supplies an instance on demand (javax.inject.Provider).
public interface Provider extends javax.inject.Provider<Object> {
    /**
     * Fixes javax.inject.Provider's element type to Object, so callers cast the result.
     */
    @Override
    Object get();
}
