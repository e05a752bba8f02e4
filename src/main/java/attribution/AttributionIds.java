package attribution;

// The attribution ids read for the device (advertiser id and whether tracking is limited).
public final class AttributionIds {
    public final String androidAdvertiserId;
    public final boolean limitTracking;

    /**
     * Both are stored as given, and nothing rejects a null advertiser id.
     */
    public AttributionIds(String androidAdvertiserId, boolean limitTracking) {
        this.androidAdvertiserId = androidAdvertiserId;
        this.limitTracking = limitTracking;
    }
}
