package ranking;

// An item with a rank, a score and a key pair to order ties.
public class RankedItem {
    public final String key;
    public final String subKey;
    public final int rank;
    public final int score;

    /**
     * All four fields are final, so an item's place in any ordering cannot shift later.
     */
    public RankedItem(String key, String subKey, int rank, int score) {
        this.key = key;
        this.subKey = subKey;
        this.rank = rank;
        this.score = score;
    }
}
