package selection;

// An option ranked against others of its kind.
public abstract class RankedOption implements Comparable<RankedOption> {
    public abstract int compareWith(RankedOption other);

    /**
     * The natural order is compareWith, so sorting follows each subclass's ranking.
     */
    @Override
    public int compareTo(RankedOption other) {
        return compareWith(other);
    }
}
