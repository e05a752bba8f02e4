package app.media.dispatch;

// A loader that hands byte arrays to its owning handler's converter.
public final class CloseDialogListener implements ResourceLoader {
    public final ByteArrayConverter converter;

    /**
     * The converter is fixed at construction, and every byte array goes through it.
     */
    public CloseDialogListener(ByteArrayConverter converter) {
        this.converter = converter;
    }
}
