/*
 * An immutable record of a stored event that bundles its payload, two millisecond times, optional
 * codes and ids, and metadata.
 */
package events;

import java.util.Map;

// An event as stored: payload, times, codes and metadata.
public final class EventInternal {
    public final String transportName;
    /**
     * This is a boxed Integer, so it can be null when an event has no code; productId is boxed the
     * same way.
     */
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    /**
     * The constructor checks nothing, so any reference field may be null. The map and byte arrays
     * are stored by reference, so the fields stay final, but later changes the caller makes to
     * those objects show through.
     */
    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}
