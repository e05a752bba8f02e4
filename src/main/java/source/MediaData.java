package source;

/**
 * What kind of media a load was for.
 */
public final class MediaData {
}
