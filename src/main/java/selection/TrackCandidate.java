package selection;

// A track that may be selected, with its primary (quality) and secondary (bitrate) scores.
public class TrackCandidate {
    public final int primaryScore;
    public final int secondaryScore;

    public TrackCandidate(int primaryScore, int secondaryScore) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
    }

    public static int comparePrimary(TrackCandidate a, TrackCandidate b) {
        // Integer.compare cannot overflow, unlike a subtraction such as MIN_VALUE minus 1. Lower
        // scores sort first.
        return Integer.compare(a.primaryScore, b.primaryScore);
    }

    public static int compareSecondary(TrackCandidate a, TrackCandidate b) {
        return Integer.compare(a.secondaryScore, b.secondaryScore);
    }
}
