package lookup;

import android.content.Context;

import attribution.AttributionIds;

// Reads the device's attribution ids; with no advertising-id service here, none are known.
public final class AttributionLookup {
    public static AttributionIds fetch(Context context) {
        // A null context gives null. Any other context gets ids with the flag set to true.
        if (context == null) {
            return null;
        }
        return new AttributionIds(null, true);
    }

    private AttributionLookup() {
    }
}
