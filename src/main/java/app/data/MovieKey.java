package app.data;

import java.util.Objects;

/**
 * The identity of a listed title (cid, episode id, name), used to drop repeats from a list: two
 * keys are equal when all three values are.
 */
public final class MovieKey {
    public final String cid;
    public final String episodeId;
    public final String name;

    public MovieKey(String cid, String episodeId, String name) {
        this.cid = cid;
        this.episodeId = episodeId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieKey)) {
            return false;
        }
        MovieKey key = (MovieKey) other;
        // Null values count as equal, so two keys with no episode id still match.
        return Objects.equals(cid, key.cid) && Objects.equals(episodeId, key.episodeId) && Objects.equals(name, key.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so keys behave in hash sets that drop
        // repeats.
        return Objects.hash(cid, episodeId, name);
    }

    @Override
    public String toString() {
        return "MovieKey(cid=" + cid + ", episodeId=" + episodeId + ", name=" + name + ')';
    }
}
