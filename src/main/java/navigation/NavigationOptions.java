package navigation;

// Options of one navigation.
public class NavigationOptions {
    /**
     * Both default to false until set.
     */
    public boolean launchSingleTop;
    public boolean restoreState;
}
