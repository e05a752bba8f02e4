package u8;

/** Cast's MediaMetadata under the TV player's name (see l_2). */
public class MediaMetadataBuilder extends l_2 {
    public MediaMetadataBuilder(int mediaType) {
        super(mediaType);
    }
}
