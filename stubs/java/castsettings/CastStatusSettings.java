package castsettings;

/** Stand-in for a renamed Cast SDK internal (its cast status settings) that the app does not reach. */
public class CastStatusSettings {
}
