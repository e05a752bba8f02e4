package ba;

/**
 * Stand-in for a bundled library internal that the app does not reach: the settings the upload
 * manager hands its config. No member of it is read here.
 */
public class d1_2 {
}
