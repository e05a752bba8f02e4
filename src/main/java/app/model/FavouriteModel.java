/*
 * Immutable record of one favourited title, with its metadata, playback and subtitle locations,
 * lock and favourite flags, progress, and the name of its category. All twenty-one values arrive
 * by position in the constructor, and equals, hashCode and toString then visit them in declaration
 * order. watchedDuration is typed Object unlike its siblings, and categoryName is the one field
 * that hashCode explicitly guards against null.
 */
package app.model;

import checks.Checks;
import hashing.HashUtil;
import text.JsonUtils;

public final class FavouriteModel {
    public final String casting;
    public final String cid;
    public final String contentSubtype;
    public final String description;
    public final String episodes;
    public final String genere;
    public final String imdbRating;
    public final String isFavourite;
    public final String isLocked;
    public final String link;
    public final String name;
    public final String poster;
    public final String rated;
    public final String srtFile;
    public final String totalSeasons;
    /**
     * Declared as Object, although the constructor parameter feeding it is a String. Equality goes
     * through Checks.areEqual, and hashing calls its hashCode directly.
     */
    public final Object watchedDuration;
    public final String year;
    public final String runTime;
    public final String seasonNo;
    public final String episodeId;
    public final String categoryName;

    /**
     * Twenty-one Strings are bound by position, with categoryName last. None of them are checked,
     * but hashCode later dereferences casting and watchedDuration, so those two must be non-null
     * before an instance is hashed.
     */
    public FavouriteModel(String casting, String cid, String content_subtype, String description, String episodes, String genere, String imdb_rating, String is_favourite, String is_locked, String link, String name, String poster, String rated, String srt_file, String total_seasons, String watched_duration, String year, String run_time, String season_no, String episode_id, String categoryName) {
        this.casting = casting;
        this.cid = cid;
        this.contentSubtype = content_subtype;
        this.description = description;
        this.episodes = episodes;
        this.genere = genere;
        this.imdbRating = imdb_rating;
        this.isFavourite = is_favourite;
        this.isLocked = is_locked;
        this.link = link;
        this.name = name;
        this.poster = poster;
        this.rated = rated;
        this.srtFile = srt_file;
        this.totalSeasons = total_seasons;
        this.watchedDuration = watched_duration;
        this.year = year;
        this.runTime = run_time;
        this.seasonNo = season_no;
        this.episodeId = episode_id;
        this.categoryName = categoryName;
    }

    /**
     * Identity returns true, and a non-FavouriteModel or null returns false. Otherwise the
     * twenty-one fields are compared through Checks.areEqual in declaration order, ending with
     * categoryName, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavouriteModel)) {
                return false;
            }
        // The cast cannot fail, because every other type has already returned false.
        FavouriteModel model = (FavouriteModel) other;
            if (!Checks.areEqual(this.casting, model.casting)) {
                return false;
            }
            if (!Checks.areEqual(this.cid, model.cid)) {
                return false;
            }
            if (!Checks.areEqual(this.contentSubtype, model.contentSubtype)) {
                return false;
            }
            if (!Checks.areEqual(this.description, model.description)) {
                return false;
            }
            if (!Checks.areEqual(this.episodes, model.episodes)) {
                return false;
            }
            if (!Checks.areEqual(this.genere, model.genere)) {
                return false;
            }
            if (!Checks.areEqual(this.imdbRating, model.imdbRating)) {
                return false;
            }
            if (!Checks.areEqual(this.isFavourite, model.isFavourite)) {
                return false;
            }
            if (!Checks.areEqual(this.isLocked, model.isLocked)) {
                return false;
            }
            if (!Checks.areEqual(this.link, model.link)) {
                return false;
            }
            if (!Checks.areEqual(this.name, model.name)) {
                return false;
            }
            if (!Checks.areEqual(this.poster, model.poster)) {
                return false;
            }
            if (!Checks.areEqual(this.rated, model.rated)) {
                return false;
            }
            if (!Checks.areEqual(this.srtFile, model.srtFile)) {
                return false;
            }
            if (!Checks.areEqual(this.totalSeasons, model.totalSeasons)) {
                return false;
            }
            if (!Checks.areEqual(this.watchedDuration, model.watchedDuration)) {
                return false;
            }
            if (!Checks.areEqual(this.year, model.year)) {
                return false;
            }
            if (!Checks.areEqual(this.runTime, model.runTime)) {
                return false;
            }
            if (!Checks.areEqual(this.seasonNo, model.seasonNo)) {
                return false;
            }
            if (!Checks.areEqual(this.episodeId, model.episodeId)) {
                return false;
            }
            if (!Checks.areEqual(this.categoryName, model.categoryName)) {
                return false;
            }
            return true;
        }

    /**
     * Runs the same field order that equals uses, mostly through HashUtil.combine with multiplier
     * 31, but has two special steps: watchedDuration is folded inline, and categoryName is
     * null-guarded at the end.
     */
    @Override
    public final int hashCode() {
            // casting seeds the chain, and its hash times 31 is the starting value.
            int result = this.casting.hashCode() * 31;
            result = HashUtil.combine(this.cid, result, 31);
            result = HashUtil.combine(this.contentSubtype, result, 31);
            result = HashUtil.combine(this.description, result, 31);
            result = HashUtil.combine(this.episodes, result, 31);
            result = HashUtil.combine(this.genere, result, 31);
            result = HashUtil.combine(this.imdbRating, result, 31);
            result = HashUtil.combine(this.isFavourite, result, 31);
            result = HashUtil.combine(this.isLocked, result, 31);
            result = HashUtil.combine(this.link, result, 31);
            result = HashUtil.combine(this.name, result, 31);
            result = HashUtil.combine(this.poster, result, 31);
            result = HashUtil.combine(this.rated, result, 31);
            result = HashUtil.combine(this.srtFile, result, 31);
            result = HashUtil.combine(this.totalSeasons, result, 31);
            // watchedDuration skips HashUtil.combine: its hash is added to the running value, and
            // that sum times 31 becomes the input when year is combined. For a running value r and
            // watchedDuration "5" (hash 53), year is combined with (53 + r) * 31.
            result = HashUtil.combine(this.year, (this.watchedDuration.hashCode() + result) * 31, 31);
            result = HashUtil.combine(this.runTime, result, 31);
            result = HashUtil.combine(this.seasonNo, result, 31);
            result = HashUtil.combine(this.episodeId, result, 31);
            // A null categoryName contributes 0. Otherwise its hash is added as the last term,
            // without a multiply.
            String str = this.categoryName;
            return result + (str == null ? 0 : str.hashCode());
        }

        /**
         * Labels use snake_case for fields that came from snake_case parameters, such as srt_file
         * and is_favourite, but categoryName keeps its camelCase spelling. watchedDuration is
         * appended as an Object, so its own toString decides how it prints. categoryName and the
         * closing parenthesis go to JsonUtils.appendClosing.
         */
        @Override
    public final String toString() {
        return JsonUtils.appendClosing(new StringBuilder("FavouriteModel(casting=").append(this.casting).append(", cid=").append(this.cid).append(", content_subtype=").append(this.contentSubtype).append(", description=").append(this.description).append(", episodes=").append(this.episodes).append(", genere=").append(this.genere).append(", imdb_rating=").append(this.imdbRating).append(", is_favourite=").append(this.isFavourite).append(", is_locked=").append(this.isLocked).append(", link=").append(this.link).append(", name=").append(this.name).append(", poster=").append(this.poster).append(", rated=").append(this.rated).append(", srt_file=").append(this.srtFile).append(", total_seasons=").append(this.totalSeasons).append(", watched_duration=").append(this.watchedDuration).append(", year=").append(this.year).append(", run_time=").append(this.runTime).append(", season_no=").append(this.seasonNo).append(", episode_id=").append(this.episodeId).append(", categoryName="), this.categoryName, ')');
    }
}
