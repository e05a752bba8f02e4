package navigation;

// Enter and exit animations of a navigation.
public class AnimationOptions {
    /**
     * Both start at -1, which marks that no animation was chosen.
     */
    public int enter = -1;
    public int exit = -1;
}
