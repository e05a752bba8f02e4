package formats;

// A track's format: its sample MIME type.
public final class TrackFormat {
    /**
     * Stored as given, with no check; a null type passes through to whoever reads it.
     */
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
