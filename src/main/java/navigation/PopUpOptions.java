package navigation;

// Pop-up options of a navigation.
public class PopUpOptions {
    /**
     * Defaults to false until set.
     */
    public boolean inclusive;
}
