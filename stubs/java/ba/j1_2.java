package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the measurement service's
 * runtime under its short name, which its components are built with.
 */
public class j1_2 {
}
