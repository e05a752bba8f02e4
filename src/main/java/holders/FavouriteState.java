package holders;

/**
 * The "is the user still typing / is the name taken" flag the sign-up watcher shares (G).
 */
public class FavouriteState extends pg.n_2 {

    /**
     * Adds no state of its own; everything it holds is inherited.
     */
    public FavouriteState() {
    }
}
