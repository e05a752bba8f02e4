package pg;

/**
 * The favourite flag of one home card, shared by its binder and the favourite click handler.
 */
public class FavouriteState {
    /**
     * Defaults to false. The binder and click handler share one instance.
     */
    public boolean isFavourite;

    public FavouriteState() {
    }
}
