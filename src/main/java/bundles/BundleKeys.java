package bundles;

import android.os.Bundle;

// Reads one flag of a settings bundle.
public final class BundleKeys {
    public static boolean applyKey(String key, Bundle bundle) {
        // False for a null bundle, a missing key, or a false value.
        return bundle != null && bundle.containsKey(key) && bundle.getBoolean(key);
    }

    private BundleKeys() {
    }
}
