package source;

/**
 * What was loaded in one media load.
 */
public final class LoadInfo {
}
