package maps;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/** Kotlin's hashMapOf(key to value) under this name. */
public final class MapFactory {

    private MapFactory() {
    }

    public static HashMap<String, String> hashMapOf(String key, String value) {
        // A new map on each call, so callers may add entries freely.
        return MapsKt.hashMapOf(TuplesKt.to(key, value));
    }
}
