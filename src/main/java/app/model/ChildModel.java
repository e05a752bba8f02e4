/*
 * Immutable record of one playable title or episode, holding twenty-two string fields for its
 * identity, descriptive metadata, media and subtitle locations, and per-user flags such as
 * favourite, lock and watched duration. The constructor copies every argument as given. equals,
 * hashCode and toString each visit the same fields in declaration order. Adding or removing a
 * field means changing all four members at the same position so that equality and hashing stay in
 * step.
 */
package app.model;

import checks.Checks;
import hashing.HashUtil;
import text.JsonUtils;

public final class ChildModel {
    public final String cid;
    public final String contentSubtype;
    public final String genere;
    public final String name;
    public final String description;
    public final String episodes;
    public final String year;
    public final String rated;
    public final String poster;
    public final String totalSeasons;
    public final String slug;
    public final String cityServer;
    public final String link;
    public final String srtFile;
    public final String imdbRating;
    public final String casting;
    /**
     * isFav and isLocked are kept as Strings in whatever form the caller passes, not as booleans.
     */
    public final String isFav;
    public final String isLocked;
    public final String watchedDuration;
    public final String runTime;
    public final String seasonNo;
    public final String episodeId;

    /**
     * Every argument is a String bound purely by position, so two swapped arguments at a call site
     * still compile and land in the wrong fields. No argument is checked for null here, but
     * hashCode later dereferences cid and episodeId directly.
     */
    public ChildModel(String cid, String contentSubtype, String genere, String name, String description, String episodes, String year, String rated, String poster, String totalSeasons, String slug, String cityServer, String link, String srtFile, String imdbRating, String casting, String isFav, String isLocked, String watchedDuration, String runTime, String seasonNo, String episodeId) {
        this.cid = cid;
        this.contentSubtype = contentSubtype;
        this.genere = genere;
        this.name = name;
        this.description = description;
        this.episodes = episodes;
        this.year = year;
        this.rated = rated;
        this.poster = poster;
        this.totalSeasons = totalSeasons;
        this.slug = slug;
        this.cityServer = cityServer;
        this.link = link;
        this.srtFile = srtFile;
        this.imdbRating = imdbRating;
        this.casting = casting;
        this.isFav = isFav;
        this.isLocked = isLocked;
        this.watchedDuration = watchedDuration;
        this.runTime = runTime;
        this.seasonNo = seasonNo;
        this.episodeId = episodeId;
    }

    /**
     * Identity short-circuits to true, and any object that is not a ChildModel, including null,
     * gives false. Otherwise the twenty-two fields are compared in declaration order through
     * Checks.areEqual, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChildModel)) {
                return false;
            }
        // The cast cannot fail here, because every other type has already returned false above.
        ChildModel child = (ChildModel) other;
            if (!Checks.areEqual(this.cid, child.cid)) {
                return false;
            }
            if (!Checks.areEqual(this.contentSubtype, child.contentSubtype)) {
                return false;
            }
            if (!Checks.areEqual(this.genere, child.genere)) {
                return false;
            }
            if (!Checks.areEqual(this.name, child.name)) {
                return false;
            }
            if (!Checks.areEqual(this.description, child.description)) {
                return false;
            }
            if (!Checks.areEqual(this.episodes, child.episodes)) {
                return false;
            }
            if (!Checks.areEqual(this.year, child.year)) {
                return false;
            }
            if (!Checks.areEqual(this.rated, child.rated)) {
                return false;
            }
            if (!Checks.areEqual(this.poster, child.poster)) {
                return false;
            }
            if (!Checks.areEqual(this.totalSeasons, child.totalSeasons)) {
                return false;
            }
            if (!Checks.areEqual(this.slug, child.slug)) {
                return false;
            }
            if (!Checks.areEqual(this.cityServer, child.cityServer)) {
                return false;
            }
            if (!Checks.areEqual(this.link, child.link)) {
                return false;
            }
            if (!Checks.areEqual(this.srtFile, child.srtFile)) {
                return false;
            }
            if (!Checks.areEqual(this.imdbRating, child.imdbRating)) {
                return false;
            }
            if (!Checks.areEqual(this.casting, child.casting)) {
                return false;
            }
            if (!Checks.areEqual(this.isFav, child.isFav)) {
                return false;
            }
            if (!Checks.areEqual(this.isLocked, child.isLocked)) {
                return false;
            }
            if (!Checks.areEqual(this.watchedDuration, child.watchedDuration)) {
                return false;
            }
            if (!Checks.areEqual(this.runTime, child.runTime)) {
                return false;
            }
            if (!Checks.areEqual(this.seasonNo, child.seasonNo)) {
                return false;
            }
            if (!Checks.areEqual(this.episodeId, child.episodeId)) {
                return false;
            }
            return true;
        }

    /**
     * Folds the fields in the same order that equals compares them. cid seeds the value, the
     * twenty middle fields pass through HashUtil.combine with multiplier 31, and episodeId is
     * added at the end.
     */
    @Override
    public final int hashCode() {
            // cid is dereferenced directly, so hashing needs a non-null cid. Its hash times 31 is
            // the seed for the whole chain.
            int result = this.cid.hashCode() * 31;
            result = HashUtil.combine(this.contentSubtype, result, 31);
            result = HashUtil.combine(this.genere, result, 31);
            result = HashUtil.combine(this.name, result, 31);
            result = HashUtil.combine(this.description, result, 31);
            result = HashUtil.combine(this.episodes, result, 31);
            result = HashUtil.combine(this.year, result, 31);
            result = HashUtil.combine(this.rated, result, 31);
            result = HashUtil.combine(this.poster, result, 31);
            result = HashUtil.combine(this.totalSeasons, result, 31);
            result = HashUtil.combine(this.slug, result, 31);
            result = HashUtil.combine(this.cityServer, result, 31);
            result = HashUtil.combine(this.link, result, 31);
            result = HashUtil.combine(this.srtFile, result, 31);
            result = HashUtil.combine(this.imdbRating, result, 31);
            result = HashUtil.combine(this.casting, result, 31);
            result = HashUtil.combine(this.isFav, result, 31);
            result = HashUtil.combine(this.isLocked, result, 31);
            result = HashUtil.combine(this.watchedDuration, result, 31);
            result = HashUtil.combine(this.runTime, result, 31);
            result = HashUtil.combine(this.seasonNo, result, 31);
            // episodeId's hash is added without a further multiply, and it too must be non-null.
            return this.episodeId.hashCode() + result;
        }

        /**
         * Labels use snake_case keys such as content_subtype, city_server and watched_duration
         * rather than the Java field names, so searches in logged output should use these
         * spellings. The final episodeId value and the closing parenthesis are handed to
         * JsonUtils.appendClosing.
         */
        @Override
    public final String toString() {
        return JsonUtils.appendClosing(new StringBuilder("ChildModel(cid=").append(this.cid).append(", content_subtype=").append(this.contentSubtype).append(", genere=").append(this.genere).append(", name=").append(this.name).append(", description=").append(this.description).append(", episodes=").append(this.episodes).append(", year=").append(this.year).append(", rated=").append(this.rated).append(", poster=").append(this.poster).append(", total_seasons=").append(this.totalSeasons).append(", slug=").append(this.slug).append(", city_server=").append(this.cityServer).append(", link=").append(this.link).append(", srt_file=").append(this.srtFile).append(", imdb_rating=").append(this.imdbRating).append(", casting=").append(this.casting).append(", isFav=").append(this.isFav).append(", isLocked=").append(this.isLocked).append(", watched_duration=").append(this.watchedDuration).append(", run_time=").append(this.runTime).append(", season_no=").append(this.seasonNo).append(", episode_id="), this.episodeId, ')');
    }
}
