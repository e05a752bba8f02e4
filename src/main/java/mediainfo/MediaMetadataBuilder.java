package mediainfo;

/** Cast's MediaMetadata under the cast callback's name (see u8.l_2). */
public class MediaMetadataBuilder extends u8.l_2 {
    /**
     * mediaType passes unchanged to the parent constructor.
     */
    public MediaMetadataBuilder(int mediaType) {
        super(mediaType);
    }
}
