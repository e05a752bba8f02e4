package base;

/**
 * The base of the app's own screens: an AppCompat activity (also g.l_2, so a screen can be handed
 * to the player listeners that take one).
 */
public class BaseActivity extends g.l_2 {
}
